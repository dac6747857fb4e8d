/*
 * Runs a SimTV recharge screen: the user picks a debit account and enters a customer id, the
 * customer detail is fetched, and then a package and a PIN are chosen in dialogs before the
 * recharge request is sent, with a PDF receipt offered on success. Account numbers come from a
 * Realm cache, which is filled from the server when it is empty or when the user taps refresh.
 * Saved payments (an account plus a customer id) are stored in Realm under the toolbar title as
 * their category and listed in a bottom sheet, where a tap refills the form and a swipe offers
 * delete. One Realm instance, opened in onCreate, is shared by all of these paths, so the order of
 * steps in onCreate matters.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.customdialog.SimTvPackageSelectionDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SimTVFragment extends AppCompatActivity {


    /**
     * Filled from the customer detail response together with customerId, payWith and planType,
     * then handed to calldialog.
     */
    String amountfromServer;
    String customerId;

    /**
     * FormValidator reads this annotation in proceed and in the add case; an empty customer id
     * shows an error popup and stops that flow.
     */
    @BindView(R.id.txt_customerid)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText txt_customerid;

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    String payWith;
    String planType;
    /**
     * Backs the account spinner; loadAccountList clears it and refills it on every load.
     */
    List<String> acc = new ArrayList<String>();

    /**
     * Used only by getAcoountFromWeb; the other requests create their own local ProgressDialog.
     */
    ProgressDialog dialog;

    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.proceed)
    Button proceed;

    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;

    @BindView(R.id.sheet)
    LinearLayout sheet;

    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;

    @BindView(R.id.add)
    Button add;

    @BindView(R.id.btn_hide)
    ImageView btnHide;
    /**
     * Created in setBottomSheetBehavior and read by the click handlers and list callbacks, which
     * only run after onCreate has finished.
     */
    private BottomSheetBehavior sheetBehavior;


    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    Realm realm;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;

    @BindView(R.id.llMain)
    LinearLayout llMain;


    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.add_payments)
    Button addPayments;

    /**
     * Set when the PIN is entered and read later by print, so the receipt shows the package amount
     * the user chose.
     */
    String amountToPrint;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_simtv_fragment);
        // Binding must follow setContentView, because the annotated ids are looked up in the
        // layout that was just set.
        ButterKnife.bind(this);
        // The title also acts as the Realm category for saved payments, so records saved under any
        // other title are not listed here.
        setToolbar("SimTV");
        // Realm must be initialised before getDefaultInstance, and getAccountlist and
        // ShowSavedTransactionDialog below both need realm.
        Realm.init(this);
        realm = Realm.getDefaultInstance();


        getAccountlist();



        // This can run before setBottomSheetBehavior, because its callbacks only read
        // sheetBehavior when the user taps or swipes later.
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressed();
        return true;
    }


    public void setToolbar(String name) {
        toolbar =  findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // tvTitleToolbar is already bound by this point, because ButterKnife.bind runs before
        // setToolbar.
        tvTitleToolbar.setText(name);
    }


    public void proceed() {
        // The placeholder entry "Select AccountNo" counts as no selection; the comparison trims
        // the text and ignores case.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(SimTVFragment.this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
            return;
        } else {


            RequestCustomerdetail();
        }
    }


    public void getAccountlist() {
        // A non-empty cache is used without any network call; an empty one triggers the fetch,
        // which saves the accounts and then reloads the spinner from Realm.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }
    }

    private void RequestCustomerdetail() {
        final ProgressDialog dialog = new ProgressDialog(this);
        // A dialog that cannot be cancelled blocks input until one of the two callbacks dismisses
        // it.
        dialog.setCancelable(false);
        dialog.setMessage("Getting customer information....");
        dialog.show();
        ZpayPreference pref = new ZpayPreference(SimTVFragment.this);
        CustomerDetailRequest cust_request = new CustomerDetailRequest();
        cust_request.setServiceNumber(txt_customerid.getText().toString());
        cust_request.setTokenId(pref.getTokenId());
        // The company code and service code are fixed values sent with every customer lookup from
        // this screen.
        cust_request.setCompanyCode(String.valueOf(595));
        cust_request.setServiceCode("0");
        // The ip and mac fields carry the device model and the device id from DeviceUtil.
        cust_request.setUserIp(DeviceUtil.getDeviceModel());
        cust_request.setUserMac(DeviceUtil.getDeviceId(SimTVFragment.this));
        cust_request.setTransactionPin("0000");
        cust_request.setCustomerId("0");
        cust_request.setScNo("");
        cust_request.setOfficeCode(0);


        new RechargeService(SimTVFragment.this).getCustomerDetail(cust_request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomerDetailResponse response = (CustomerDetailResponse) result;
                // The amount is turned into text with String.valueOf; customerId is taken from the
                // response's service number, and planType from the response's customer id.
                amountfromServer = String.valueOf(response.getCustomerDetail().getAmount());
                customerId = response.getCustomerDetail().getServiceNumber();
                // The account is read when the response arrives, so a spinner change made while
                // waiting is the one that gets used.
                payWith = spinner_account.getSelectedItem().toString();
                planType = response.getCustomerDetail().getCustomerId();
                calldialog(payWith, customerId, amountfromServer, planType, response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                // On failure the progress dialog is closed and nothing else happens here.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    public void calldialog(String payWith, String customerId, String amount, String planType, CustomerDetailResponse response) {



        // Dialog chain: the package dialog reports the chosen amount and plan id to WLdialog,
        // which opens the PinDialog, and its textlistener passes the PIN and rsa flag to
        // continueTransfer.
        SimTvPackageSelectionDialog simTvAssetsDialog = new SimTvPackageSelectionDialog(this, payWith, customerId, amount, planType, response, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(String amount, String planid) {
                // Final copies of the amount and plan id that the PIN listener captures.
                final String amountC = amount;
                final String plan = planid;
                PinDialog textDialog = new PinDialog(SimTVFragment.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean rsa) {

                        // Stored before sending, so print uses the package amount rather than
                        // amountfromServer.
                        amountToPrint = amountC;
                        continueTransfer(text, amountC, plan, rsa);
                    }
                });
                textDialog.show();
                // The layout is set after show to make the PIN dialog full width with its height
                // wrapped to its content.
                textDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


            }
        });
        simTvAssetsDialog.show(getSupportFragmentManager(),simTvAssetsDialog.getTag());
    }

    private void continueTransfer(String text, String amount, String planid, Boolean rsa) {
        ZpayPreference pref = new ZpayPreference(SimTVFragment.this);
        RechargeRequest request = new RechargeRequest();
        request.setTokenId(pref.getTokenId());
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(595));
        request.setServicode("0");
        // The service number and account are read from the form when the PIN is entered, not from
        // the values taken at lookup time.
        request.setServicenumber(txt_customerid.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(SimTVFragment.this));
        request.setTransactionpin(text);
        request.setRSA(rsa);
        // The chosen plan id travels in the special1 field.
        request.setSpecial1(planid);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();

        new RechargeService(SimTVFragment.this).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                TransactionSuccessDialog dialog = new TransactionSuccessDialog(SimTVFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean rsa) {
                        // The success dialog reports "print" in any letter case for a receipt; any
                        // other text goes to email.
                        if (text.equalsIgnoreCase("print")) {
                            print();
                        } else {
                            email();
                        }
                    }
                });
                // The form under llParent is reset when the success dialog closes, after print has
                // read it.
                dialog.setOnDismissListener(d -> AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent)));
                dialog.show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Builds a PrintAssets object from the stored member id, amountToPrint, the customer id field
     * and a fixed service type, then writes it as a PDF named after the stored company name plus a
     * timestamp.
     */
    public void print(){

        ZpayPreference preference = new ZpayPreference(SimTVFragment.this);

        //create PrintAssets object
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(preference.getMemberId());
        printAssets.setAmount(amountToPrint);
        printAssets.setServiceNumber(txt_customerid.getText().toString());

        printAssets.setServiceType("SimTV");




        /******************writing a PDF file. ***********/
        GeneratePDF generatePDF = new GeneratePDF(this);
        String date = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()));
        String pdfName = preference.getCopname() + "("+ date +")";

        // write returns false on failure; both outcomes are shown to the user as a Toast.
        boolean pdfResult = generatePDF.write(pdfName, printAssets);

        if (pdfResult){
            Toast.makeText(this, pdfName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }


    }




    public void getAcoountFromWeb() {
        // Stored in the field rather than a local so the anonymous callbacks below can dismiss it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        new RechargeService(SimTVFragment.this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse response = (AccountListResponse) result;
                // The fresh list is saved first and the spinner is then filled from Realm, so it
                // always shows the cached copy.
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    private void loadAccountList(RealmResults<AccountList_DB> accountList) {
        // Clearing first stops a refresh from adding the same accounts a second time.
        acc.clear();

        for (int j = 0; j < accountList.size(); j++) {

            acc.add(accountList.get(j).getAccountNo().toString());
        }

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, acc);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(spinnerAdapter);

        // With exactly two entries, index 1 is preselected; with any other count the spinner stays
        // at index 0.
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }
    }


    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }


    private void setBottomSheetBehavior() {

        // BottomSheetBehavior.from throws if sheet's layout params do not carry a
        // BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(sheet);


        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {

                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // The arrow icon points the way the sheet will move next: up when
                        // collapsed, down when expanded.
                        Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(getApplicationContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                       // A hidden sheet is moved straight back to collapsed, so it never leaves
                       // the screen.
                       sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }


    @OnClick({ R.id.btn_hide, R.id.add,R.id.add_payments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hide:
                // Toggle: every state except expanded, including dragging and settling, leads to
                // expanded.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;


            case R.id.add:


                    // Validation covers the customer id; the payment name has no annotation, so it
                    // is checked by hand below.
                    if (!FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                        return;
                    } else {


                        if (txtPaymentName.getText().toString().length() == 0) {
                            txtPaymentName.setError("This field cannot be empty");

                        } else {
                            // After saving, the buttons switch back to proceed mode and the list
                            // is rebuilt from a fresh query, so the new record and the updated
                            // count appear.
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();
                        }
                    }



                break;
            case R.id.add_payments:


                // Enters save mode: shows the name field and the add button and hides proceed; the
                // add case reverses the button switch.
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);


                break;

        }
    }



    public void addRecord() {
        realm.beginTransaction();

        ServiceList my_newTransaction = realm.createObject(ServiceList.class);
        // The id is epoch seconds, so two records saved within the same second share an id, and
        // deleteSavedData would remove both.
        my_newTransaction.setId(System.currentTimeMillis() / (long) 1000);
        my_newTransaction.setName(txtPaymentName.getText().toString());
        // The category is the toolbar title, which ShowSavedTransactionDialog matches on; val1
        // holds the account text and val2 the customer id.
        my_newTransaction.setCat(tvTitleToolbar.getText().toString());
        my_newTransaction.setVal1(spinner_account.getSelectedItem().toString());
        my_newTransaction.setVal2(txt_customerid.getText().toString());

        realm.commitTransaction();
    }


    private void deleteSavedData(long atPosition) {
        realm.beginTransaction();
        // Every record whose id equals the given value is deleted, not just one row.
        RealmResults<ServiceList> result = realm.where(ServiceList.class).equalTo("id", atPosition).findAll();
        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();
        realm.commitTransaction();
        // Restarting with the same intent rebuilds the screen, so the list and count reflect the
        // deletion.
        finish();
        startActivity(getIntent());
    }


    /**
     * Returns the last index whose item matches text, ignoring case, or 0 when nothing matches;
     * for example, items "Select AccountNo" and "A1" with text "a1" give 1.
     */
    public int getSpinAccountText(Spinner spinner, String text) {
        int index = 0;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(text)) {
                index = i;
            }
        }
        return index;
    }

    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        // Only records whose Cat equals the toolbar title are listed.
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();
        // With no matching records, the label and list keep whatever they showed before.
        if (results.size() >= 1) {

            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter paymentsAdapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList list) {
                    // A tap refills the form from the record: the account is found by matching its
                    // text, and the customer id is written back into the field.
                    spinner_account.setSelection(getSpinAccountText(spinner_account, list.getVal1()));
                    txt_customerid.setText(list.getVal2());
                   if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED){
                       sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                   }

                }
            });
            SwipeHelper swipeHelper = new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(
                            SimTVFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {


                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }


                                    // pos indexes results, the same live list the adapter shows;
                                    // deleteSavedData then restarts the activity.
                                    deleteSavedData(results.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }
                    ));


                }
            };


            // Attached after the swipe helper is built for the same RecyclerView.
            rvPayments.setAdapter(paymentsAdapter);
        }
        realm.commitTransaction();


    }

    private void email() {
    }


    }
