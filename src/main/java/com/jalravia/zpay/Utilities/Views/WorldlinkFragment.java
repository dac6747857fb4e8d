/*
 * Lets the user pick a debit account and enter a service number, then fetches that customer's
 * details from the remote service and shows them in a dialog. After that it asks for a PIN,
 * submits the recharge and offers a PDF receipt. Accounts come from a Realm cache, which is filled
 * from the web when it is empty or when the user taps refresh, and they feed the spinner that
 * later steps read. A bottom sheet lists saved payments, stored as ServiceList rows whose Cat is
 * the toolbar title; tapping one prefills the form and swiping it deletes it. The Realm instance
 * opened in onCreate serves every database step, and the customer fields set by the detail lookup
 * are read again when the payment is sent.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.customdialog.WorldLinkDialog;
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

public class WorldlinkFragment extends AppCompatActivity {
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    /**
     * The NotEmpty rule makes FormValidator stop both proceed and saving a payment with a popup
     * while this field is blank.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    @BindView(R.id.txt_Username)
    EditText username;
    @BindView(R.id.tvTitle)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.llParent)
    LinearLayout llParent;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    /**
     * Backs the spinner adapter and is cleared and refilled on each load, so the spinner shows the
     * latest Realm results rather than appending to older ones.
     */
    List<String> acc = new ArrayList<>();
    String payWith;
    /**
     * Opened in onCreate and closed in onDestroy, so any Realm call after onDestroy would use a
     * closed instance.
     */
    Realm realm;
    /**
     * Used only by the account fetch; the other requests create local progress dialogs that their
     * own callbacks dismiss.
     */
    ProgressDialog dialog;
    /**
     * Set from the detail response's service number, then reused by continueTransfer as the
     * service number and by print as the receipt's service number, so a payment depends on a
     * successful lookup having run first.
     */
    String customerId;
    /**
     * Holds the response's customer id, which is passed to the confirmation dialog in the
     * plan-type position.
     */
    String planType;
    String amountfromServer;
    /**
     * Created in setBottomSheetBehavior; the click handlers and saved-payment callbacks read it
     * only on user actions, which come after onCreate has set it.
     */
    private BottomSheetBehavior sheetBehavior;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_worldlink_fragment);
        // Binding must come before setToolbar, getAccountlist and ShowSavedTransactionDialog,
        // because all of them read bound views.
        ButterKnife.bind(this);
        setToolbar("WorldLink");
        // Realm must be initialised with a context before getDefaultInstance can return an
        // instance.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        getAccountlist();
        // Filters saved rows by the toolbar title, so it has to run after setToolbar has set that
        // text.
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
        onBackPressed();
        return true;
    }

    public void setToolbar(String title) {
        // Looks the toolbar up again and installs it as the action bar; getSupportActionBar
        // returns the bar only after setSupportActionBar.
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }

    /**
     * Looks up the customer for the entered service number. On success it stores the amount,
     * service number and customer id in fields and opens the confirmation dialog; on failure it
     * only dismisses the progress dialog.
     */
    private void RequestCustomerdetail() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Getting customer information....");
        dialog.show();

        ZpayPreference zpayPreference = new ZpayPreference(this);
        CustomerDetailRequest request = new CustomerDetailRequest();
        request.setServiceNumber(username.getText().toString());
        request.setTokenId(zpayPreference.getTokenId());
        // Only the service number, token and device fields vary per call; the remaining request
        // values are fixed constants.
        request.setCompanyCode(String.valueOf(597));
        request.setServiceCode("0");
        request.setUserIp(DeviceUtil.getDeviceModel());
        request.setUserMac(DeviceUtil.getDeviceId(this));
        request.setTransactionPin("0000");
        request.setCustomerId("0");
        request.setScNo("");
        request.setOfficeCode(0);
        new RechargeService(this).getCustomerDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
                CustomerDetailResponse res = (CustomerDetailResponse) object;
                amountfromServer = String.valueOf(res.getCustomerDetail().getAmount());
                customerId = res.getCustomerDetail().getServiceNumber();
                // The account is read when the response arrives, so changing the spinner while the
                // request is running changes the account shown in the dialog.
                payWith = spinner_account.getSelectedItem().toString();
                planType = res.getCustomerDetail().getCustomerId();
                calldialog(payWith, customerId, amountfromServer, planType, res);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Chains two dialogs: the detail dialog reports the chosen amount and plan id, which opens a
     * PIN dialog whose PIN and RSA flag go to continueTransfer. The customername argument receives
     * the service number.
     */
    public void calldialog(String paywith, String customername, String amount, String plantype, CustomerDetailResponse res) {
        WorldLinkDialog dialog = new WorldLinkDialog(this, paywith, customername, amount, plantype, res, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(String amount, final String planId) {
                PinDialog dialog = new PinDialog(WorldlinkFragment.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String pin, Boolean RSA) {
                        continueTransfer(pin, amount, planId, RSA);
                    }
                });
                dialog.show();
                // The width is set after show, once the dialog window exists, so the PIN dialog
                // spans the screen.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Bound to the proceed button. It rejects a null selection or the placeholder text (compared
     * case-insensitively after trimming) before running form validation and the lookup.
     */
    public void proceed() {
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {

            RequestCustomerdetail();
        }
    }

    public void getAccountlist() {
        // Prefers cached accounts and goes to the network only when the cache is empty.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }

    }

    /**
     * Sends the recharge. The plan id received as serviceCode goes into special1 while servicode
     * stays "0", the service number comes from the customerId field, and the account is whatever
     * the spinner shows at send time.
     */
    private void continueTransfer(String pin, String amount, String serviceCode, Boolean RSA) {
        ZpayPreference zpayPreference = new ZpayPreference(this);
        final RechargeRequest request = new RechargeRequest();
        request.setTokenId(zpayPreference.getTokenId());
        request.setAmount(amount);
        request.setCompanycode(String.valueOf(597));
        request.setServicode(String.valueOf(0));
        request.setServicenumber(customerId);
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));
        request.setTransactionpin(pin);
        request.setRSA(RSA);
        request.setSpecial1(serviceCode);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Payment in progress....");
        dialog.show();
        new RechargeService(this).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
                // Clears the inputs under llParent so the next payment starts blank; the
                // customerId field keeps its value.
                AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent));

                new TransactionSuccessDialog(WorldlinkFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String string, Boolean RSA) {
                        // A reply of "print" (any letter case) writes the PDF receipt; any other
                        // reply calls email.
                        if (string.equalsIgnoreCase("print"))
                            print(amount, customerId);
                        else
                            email();

                    }
                }).show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Receipt PDF named after the company and the current time, for example "Name(2020-01-02
     * 03:04:05)". The HH pattern is a 24-hour clock, so morning and evening times produce
     * different names.
     */
    public void print(String amount, String customerName) {

        ZpayPreference zpayPreference = new ZpayPreference(this);
        PrintAssets assets = new PrintAssets();
        assets.setFromAccount(zpayPreference.getMemberId());
        assets.setAmount(amount);
        assets.setServiceNumber(customerName);
        assets.setServiceType("Worldlink");
        GeneratePDF gpdf = new GeneratePDF(this);
        String date = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        String fileName = zpayPreference.getCopname() + "(" + date + ")";
        // write returns false when the file could not be created, and the user then sees an I/O
        // error toast.
        if (gpdf.write(fileName, assets)) {
            Toast.makeText(this, fileName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches accounts, stores them in Realm and reloads the spinner from Realm, so the spinner
     * always reflects the stored copy rather than the raw response. A failure leaves the spinner
     * as it was.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();

                AccountListResponse res = (AccountListResponse) object;
                AccountsDBHelper.saveAccountListToDatabase(realm, res.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    /**
     * Rebuilds the spinner adapter from the Realm rows in order.
     */
    private void loadAccountList(RealmResults<AccountList_DB> list) {
        acc.clear();
        for (int i = 0; i < list.size(); i++) {
            acc.add(list.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> dataAdapterAccount = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, acc);
        // Drop down layout style - list view with radio button
        dataAdapterAccount
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapterAccount);
        // With exactly two entries, index 1 is preselected; with any other count the spinner keeps
        // its default first item.
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }
    }

    /**
     * Refresh always goes to the network and skips the cache check in getAccountlist.
     */
    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    private void setBottomSheetBehavior() {

        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // A hidden sheet is sent straight back to collapsed, so the user can never
                        // dismiss it completely.
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // The handle icon follows the state: a down arrow when expanded and an up
                        // arrow when collapsed.
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.ic_arrow_down)

                                .into(btnHide);
                        break;

                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(getApplicationContext())
                                .load(R.drawable.ic_arrow_up)

                                .into(btnHide);
                        break;

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        // The add, add_payments and btn_hide views all arrive here and are told apart by id.
        switch (view.getId()) {
            case R.id.add:

                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                        // Saving also needs a payment name; otherwise the error is shown on the
                        // name field and nothing is stored.
                        if (txtPaymentName.getText().toString().length() != 0) {
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            // Rebuilds the saved list so the new row and the updated count appear
                            // straight away.
                            ShowSavedTransactionDialog();
                        } else {
                            txtPaymentName.setError("This field cannot be empty");
                        }

                    }
                }
                break;
            // Switches the form into save mode: the name field and the add button appear and
            // proceed is hidden.
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
            case R.id.btn_hide:
                // Any state other than expanded, including dragging or settling, leads to expand.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {

                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;
        }
    }

    /**
     * Saves the current form as a ServiceList row. The id is the current time in seconds, Cat is
     * the toolbar title (the key ShowSavedTransactionDialog filters on), val1 is the account and
     * val2 is the service number. Two saves within the same second get the same id, so deleting
     * either one then removes both.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList worldlinkList = realm.createObject(ServiceList.class);
        worldlinkList.setId(System.currentTimeMillis() / 1000);
        worldlinkList.setName(txtPaymentName.getText().toString());
        worldlinkList.setCat(tvTitleToolbar.getText().toString());
        worldlinkList.setVal1(spinner_account.getSelectedItem().toString());
        worldlinkList.setVal2(username.getText().toString());
        realm.commitTransaction();
    }

    private void deleteSavedData(long id) {
        realm.beginTransaction();
        // Matches every row with this id, not just one.
        RealmResults<ServiceList> result = realm.where(ServiceList.class).equalTo("id", id).findAll();
        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();

        realm.commitTransaction();
        // Finishing the activity and starting it again with the same intent rebuilds the form and
        // the saved list from Realm.
        finish();
        startActivity(getIntent());
    }

    // Index of the last entry matching myString, or 0 if none matches
    public int getSpinAccountText(Spinner spinner, String myString) {
        int index = 0;

        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // The comparison ignores case, and later matches overwrite earlier ones. For example,
            // items ["A","b","B"] with "b" match at 1 and 2, so the result is 2.
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(myString)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Loads saved rows whose Cat equals the toolbar title. With three rows the header reads "My
     * Payments(3)" and the adapter is attached; with none, the header and list stay as laid out. A
     * tap selects the matching account, fills the service number and collapses the sheet.
     */
    private void ShowSavedTransactionDialog() {

        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments" + "(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter mAdapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    spinner_account.setSelection(getSpinAccountText(spinner_account, serviceList.getVal1()));
                    username.setText(serviceList.getVal2());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            SwipeHelper swipeHelper = new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            WorldlinkFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    deleteSavedData(results.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }));
                }
            };

            rvPayments.setAdapter(mAdapter);
        }
        realm.commitTransaction();
    }

    private void email() {
    }
}
