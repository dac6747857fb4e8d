/*
 * Runs a bill-payment screen. It fills a counter spinner from offices cached in Realm, and when
 * too few are cached it fetches them through RechargeService and caches them again. It fills an
 * account spinner the same way. On proceed it asks the server for customer details; a found bill
 * opens NEADialog and then PinDialog, whose entered text reaches continueTransfer to send a
 * RechargeRequest, and success clears the form and offers a PDF receipt. Filled-in forms can also
 * be saved as ServiceList rows tagged with the toolbar title and listed in a bottom sheet, where
 * tapping a row refills the form and swiping deletes it. Every database method uses the Realm
 * instance opened in onCreate, so none may run before it.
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
import com.jalravia.zpay.Utilities.DatabaseModel.NeaOfficeLists;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.Listeners.NeaCounterListListener;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.customdialog.NEADialog;
import com.jalravia.zpay.Utilities.customdialog.SearchingNeaCounterDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaOfficeListRequest;
import com.jalravia.zpay.Utilities.model.NeaOfficeListResponse;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.DialodWithMessage;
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
import java.util.List;

/**
 * An activity despite its name. ButterKnife fills every bound view below in onCreate, so these
 * fields are null until bind has run.
 */
public class NEAFragment extends AppCompatActivity {
    @BindView(R.id.counter)
    EditText counter;
    @BindView(R.id.btn_customerid)
    @NotEmpty(messageId = R.string.nonempty)
    EditText txt_customerid;
    @BindView(R.id.txt_scnumber)
    @NotEmpty(messageId = R.string.nonempty)
    EditText txt_scnumber;
    @BindView(R.id.spinner_counter)
    Spinner spinner_counter;
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.refresh)
    ImageView refresh;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.add_payments)
    Button add;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.txt_payment_name)
    EditText txtPaymentName;
    @BindView(R.id.title_text_toolbar)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.ll_pay_name)
    LinearLayout llPaymentName;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.my_pay_id)
    RegularTextView myPaymentId;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    /**
     * Used only by getAcoountFromWeb; the other requests each create their own local progress
     * dialog.
     */
    ProgressDialog dialog;
    private BottomSheetBehavior sheetBehavior;
    Realm realm;
    /**
     * Account numbers backing spinner_account, rebuilt from Realm by loadAccountList.
     */
    List<String> acc = new ArrayList<String>();

    /**
     * offices and id are parallel lists rebuilt by popRec, so index i of each describes the same
     * stored office.
     */
    List<String> offices = new ArrayList<String>();
    List<Integer> id = new ArrayList<Integer>();
    /**
     * Office code picked in the counter search dialog. It is sent with the customer-detail request
     * and saved as Val3 by addRecord, and it stays 0 until an office is picked.
     */
    int officid;
    /**
     * Filled from the latest successful customer-detail response and read later by
     * continueTransfer and print, so a payment always uses the most recent lookup.
     */
    String payWith, customerId, amountfromServer, planType, neaOfficeCode;

    /**
     * Order matters here. bind must run before setToolbar, which writes tvTitleToolbar. Realm must
     * be open before the loaders. ShowSavedTransactionDialog filters saved rows by the toolbar
     * title, so the title has to be set first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_nea_fragment);
        ButterKnife.bind(this);
        setToolbar("NEA");
        realm = Realm.getDefaultInstance();


        LoadCounter();
        getAccountlist();
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();

        // Keeps the soft keyboard closed when the screen opens, even though the first field is an
        // EditText.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        realm.close();
        super.onDestroy();
    }

    /**
     * The title written here also serves as the category key that addRecord stores and
     * ShowSavedTransactionDialog filters by.
     */
    public void setToolbar(String title) {
        toolbar = findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }


    /**
     * Uses the cache only when it holds more than one office. With 0 or 1 stored rows, for example
     * a single row left from an earlier run, it asks the server instead.
     */
    private void LoadCounter() {
        ArrayList<NeaOfficeLists> localCounter = getRecord();
        if (localCounter.size() > 1) {
            popRec();
        } else {
            requestForCounter();
        }
    }

    /**
     * Shows a non-cancelable progress dialog while the office list loads. On success the cache is
     * replaced and the spinner refilled. On failure the dialog is only dismissed, so the spinner
     * keeps whatever it showed before.
     */
    public void requestForCounter() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("loading...");
        dialog.setCancelable(false);
        dialog.show();
        ZpayPreference preference = new ZpayPreference(this);
        NeaOfficeListRequest neaOfficeListRequest = new NeaOfficeListRequest();
        neaOfficeListRequest.setTokenId(preference.getTokenId());
        RechargeService service = new RechargeService(this);
        service.getNeaOfficeDetail(neaOfficeListRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                NeaOfficeListResponse response = (NeaOfficeListResponse) object;
                // Clearing the stored offices before adding the new ones keeps repeated refreshes
                // from piling up duplicate rows.
                deleteRecord();
                addCounter(response);

                dialog.dismiss();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Writes every office from the response inside one transaction, then rebuilds the spinner. An
     * empty response list commits nothing and leaves the spinner empty, because the cache was
     * cleared just before.
     */
    public void addCounter(NeaOfficeListResponse response) {
        int size = 0;
        realm.beginTransaction();
        size = response.getNeaOfficeList().size();
        for (int i = 0; i < size; i++) {
            NeaOfficeLists neaOfficeLists = realm.createObject(NeaOfficeLists.class);
            neaOfficeLists.setName(response.getNeaOfficeList().get(i).getName());
            neaOfficeLists.setOfficeCode(response.getNeaOfficeList().get(i).getOfficeCode());
        }
        realm.commitTransaction();
        popRec();
    }

    /**
     * Returns the office code of the first stored office whose Name equals value. The first result
     * is read without a size check, so callers must pass a name that is present in the cache.
     */
    public int getCounterId(String value) {
        RealmResults<NeaOfficeLists> realmResults = realm.where(NeaOfficeLists.class).equalTo("Name", value).findAll();
        int officeCode = realmResults.get(0).getOfficeCode();
        return officeCode;

    }

    /**
     * Rebuilds the spinner from all stored offices. Clearing both lists first keeps repeated calls
     * from appending to the old entries.
     */
    public void popRec() {
        RealmResults<NeaOfficeLists> realmResults = realm.where(NeaOfficeLists.class).findAll();

        offices.clear();
        id.clear();
        for (int i = 0; i < realmResults.size(); i++) {
            offices.add(realmResults.get(i).getName());
            id.add(realmResults.get(i).getOfficeCode());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, offices);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_counter.setAdapter(adapter);
    }

    /**
     * Copies each stored office into a new NeaOfficeLists made with plain new, not by Realm. The
     * returned list therefore holds plain objects for the size check and the search dialog.
     */
    public ArrayList<NeaOfficeLists> getRecord() {
        ArrayList<NeaOfficeLists> modelLocal = new ArrayList<NeaOfficeLists>();
        RealmResults<NeaOfficeLists> realmResults = realm.where(NeaOfficeLists.class).findAll();

        for (int i = 0; i < realmResults.size(); i++) {
            NeaOfficeLists neaOfficeLists = new NeaOfficeLists();
            neaOfficeLists.setName(realmResults.get(i).getName());
            neaOfficeLists.setOfficeCode(realmResults.get(i).getOfficeCode());
            modelLocal.add(neaOfficeLists);
        }
        return modelLocal;
    }

    /**
     * Realm only allows deletes inside a write transaction, so the delete is wrapped in begin and
     * commit.
     */
    public void deleteRecord() {
        RealmResults<NeaOfficeLists> realmResults = realm.where(NeaOfficeLists.class).findAll();
        realm.beginTransaction();
        realmResults.deleteAllFromRealm();
        realm.commitTransaction();
    }


    /**
     * Checks run in order and the first failure stops the chain. First comes the account
     * placeholder text, compared ignoring case, then the annotated fields, then the counter text.
     * Only when all pass is the customer lookup sent.
     */
    @OnClick(R.id.proceed)
    public void proceed() {

        if (spinner_account.getSelectedItem() == null
                || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (!FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
            // validation errors are shown by the popup callback
        } else if (counter.getText() == null) {
            Toast.makeText(this, "Please Select Counter", Toast.LENGTH_SHORT).show();
        } else if (counter.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(this, "Please Select counter", Toast.LENGTH_SHORT).show();
        } else {
            RequestCustomerdetail();
        }
    }

    /**
     * Opens a full-screen search over the cached offices. The callback sets both the office code
     * sent to the server and the name shown in the counter field, because the request uses
     * officid, not the displayed text.
     */
    @OnClick(R.id.counter)
    public void counterClick() {
        ArrayList<NeaOfficeLists> neaList = getRecord();
        SearchingNeaCounterDialog neaCounterlist = new SearchingNeaCounterDialog(this, R.style.full_screen_dialog, neaList, new NeaCounterListListener() {
            @Override
            public void NeaCounterListListener(String s, int office) {
                officid = office;
                counter.setText(s);
            }
        });
        neaCounterlist.show();
    }

    /**
     * Builds the lookup request from the form. The SC number field fills both the service number
     * and ScNo, and the office is sent as officid from the counter dialog.
     */
    private void RequestCustomerdetail() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Getting customer information....");
        dialog.show();

        ZpayPreference preference = new ZpayPreference(this);
        CustomerDetailRequest request = new CustomerDetailRequest();
        request.setServiceNumber(txt_scnumber.getText().toString());
        request.setScNo(txt_scnumber.getText().toString());
        request.setCustomerId(txt_customerid.getText().toString());
        request.setOfficeCode(officid);
        request.setTokenId(preference.getTokenId());
        // The same company and service codes are sent again by continueTransfer, so a change here
        // must be matched there.
        request.setCompanyCode(String.valueOf(598));
        request.setServiceCode(String.valueOf(1));
        request.setUserIp(DeviceUtil.getDeviceModel());
        request.setUserMac(DeviceUtil.getDeviceId(this));
        request.setTransactionPin("0000");
        RechargeService service = new RechargeService(this);
        service.getCustomerDetail(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CustomerDetailResponse response = (CustomerDetailResponse) object;

                // A response without due bills counts as a failed lookup, and the server's status
                // message is shown. Otherwise the customer details are kept in the fields that
                // continueTransfer and print read later.
                if (response.getNeaDueBills() == null) {
                    DialodWithMessage.dialog(NEAFragment.this, response.getOutStatus().getMessage());
                } else {

                    amountfromServer = String.valueOf(response.getCustomerDetail().getAmount());
                    customerId = response.getCustomerDetail().getName();
                    // Records the account selected when the response arrives, not when proceed was
                    // pressed.
                    payWith = spinner_account.getSelectedItem().toString();
                    planType = response.getCustomerDetail().getServiceNumber();
                    neaOfficeCode = response.getCustomerDetail().getOfficeCode();

                    calldialog(payWith, customerId, amountfromServer, planType, response, neaOfficeCode);
                }


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Loads accounts from Realm when any are stored, otherwise fetches them. The Realm query is
     * run twice, once for the size check and once for loading.
     */
    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }
    }


    /**
     * NEADialog shows the bill for confirmation. Its listener keeps the confirmed amount and opens
     * PinDialog, whose text and Rsa flag go to continueTransfer together with the office code
     * taken from the response.
     */
    public void calldialog(String payWith, String customerId, String amountfromServer, String planType, final CustomerDetailResponse response, final String neaOfficeCode) {


        final NEADialog neaDialog = new NEADialog(this, payWith, customerId, amountfromServer, planType, response, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(String dialog, String pin) {
                NEAFragment.this.amountfromServer = dialog;
                PinDialog customValues;
                final OnDialogTextListener onDialogTextListener = new OnDialogTextListener() {
                    @Override
                    public void textlistener(String tx, Boolean Rsa) {
                        continueTransfer(tx, neaOfficeCode, Rsa);
                    }

                };

                customValues = new PinDialog(NEAFragment.this, false, onDialogTextListener);
                customValues.show();
                // The window size is set after show so that the PIN dialog spans the full screen
                // width and wraps its height.
                customValues.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }
        });
        neaDialog.show(getSupportFragmentManager(), neaDialog.getTag());
    }

    /**
     * Reads amountfromServer, planType and customerId from the last lookup, so it must follow a
     * successful RequestCustomerdetail. The office code and the customer id field are parsed with
     * Integer.parseInt, so any non-digit text throws NumberFormatException while the request is
     * still being built.
     */
    private void continueTransfer(String stPin, String neaOffice, Boolean isRsa) {

        ZpayPreference preference = new ZpayPreference(NEAFragment.this);

        RechargeRequest request = new RechargeRequest();
        request.setTokenId(preference.getTokenId());
        request.setAmount(amountfromServer);
        request.setCompanycode(String.valueOf(598));
        // The office code is sent twice, as the Special1 string and as the integer OfficeCode.
        request.setSpecial1(neaOffice);
        request.setServicode(String.valueOf(1));
        request.setServicenumber(planType);
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));
        request.setTransactionpin(stPin);
        request.setOfficeCode(Integer.parseInt(neaOffice));
        request.setSpecial2(txt_customerid.getText().toString());
        request.setScNo(planType);
        request.setConsumerName(customerId);
        request.setConsumerId(Integer.parseInt(txt_customerid.getText().toString()));
        request.setRSA(isRsa);
        // The progress dialog is created only after the request is built, so a parse failure above
        // happens before any dialog appears.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Payment in progress....");
        dialog.show();
        RechargeService rechargeService = new RechargeService(this);
        rechargeService.doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Hands the root layout to AdslFragment.clearForm before showing the success
                // dialog. The planType and amountfromServer fields are not touched, so a later
                // print still has the paid values.
                AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent));
                OnDialogTextListener onDialogTextListener = new OnDialogTextListener() {
                    @Override
                    public void textlistener(String cmd, Boolean state) {
                        // The success dialog's command picks the action: "print", in any letter
                        // case, writes the receipt, and any other command goes to email().
                        if (cmd.equalsIgnoreCase("print")) {
                            print(planType, amountfromServer);
                        } else {
                            email();
                        }

                    }
                };
                TransactionSuccessDialog successDialog = new TransactionSuccessDialog(NEAFragment.this, onDialogTextListener);
                successDialog.show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {

                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    private void email() {

    }

    /**
     * Writes a receipt PDF named after the preference's company name plus the current time in
     * parentheses, in the form "yyyy-MM-dd HH:mm:ss". When called from continueTransfer,
     * serviceNumber is the service number from the detail response. The result of write picks
     * which toast appears.
     */
    public void print(String serviceNumber, String amount) {
        ZpayPreference preference = new ZpayPreference(NEAFragment.this);
        PrintAssets assets = new PrintAssets();
        assets.setFromAccount(preference.getMemberId());
        assets.setAmount(amount);
        assets.setServiceNumber(serviceNumber);
        assets.setServiceType("NEA");


        GeneratePDF pdf = new GeneratePDF(this);
        String time = DateFormat.format("yyyy-MM-dd HH:mm:ss", new java.util.Date()).toString();
        String copname = preference.getCopname() + "(" + time + ")";

        if (pdf.write(copname, assets)) {
            Toast.makeText(this, copname + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fetches the office list from the server again, replacing the cache and refilling the counter
     * spinner.
     */
    @OnClick(R.id.refresh)
    public void clicked() {
        requestForCounter();
    }

    /**
     * Fetches accounts into the shared dialog field. On success it saves them through
     * AccountsDBHelper and reloads the spinner from Realm, so the spinner always shows the stored
     * rows, not the raw response.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(NEAFragment.this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        RechargeService service = new RechargeService(NEAFragment.this);
        service.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse listResponse = (AccountListResponse) object;

                AccountsDBHelper.saveAccountListToDatabase(realm, listResponse.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * Rebuilds the account spinner from stored rows. With exactly two entries the second is
     * preselected; with any other count the spinner stays on index 0.
     */
    private void loadAccountList(RealmResults<AccountList_DB> listFromdatabase) {
        acc.clear();
        for (int i = 0; i < listFromdatabase.size(); i++) {
            acc.add(listFromdatabase.get(i).getAccountNo().toString());
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(NEAFragment.this,
                android.R.layout.simple_spinner_item, (acc));

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(adapter);
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }
    }


    /**
     * Fetches the account list from the server again and saves it to Realm before reloading the
     * spinner.
     */
    @OnClick(R.id.refresh)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    /**
     * A hidden sheet is snapped straight back to collapsed, so swiping cannot dismiss the
     * saved-payments sheet. The expanded and collapsed states swap the arrow icon on btnHide,
     * loaded through Glide with the application context.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.ic_arrow_down).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(getApplicationContext())
                                .load(R.drawable.ic_arrow_up).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * add_payments switches to save mode: the name field and add button appear and proceed is
     * hidden. btn_hide toggles between expanded and collapsed. add runs the same checks as
     * proceed, without the account check, then saves the form, returns to proceed mode and
     * rebuilds the saved list.
     */
    @OnClick({R.id.add_payments, R.id.btn_hide, R.id.add})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.add_payments:

                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
            case R.id.btn_hide:
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.add:
                if (!FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    // validation errors are shown by the popup callback
                } else if (counter.getText() == null) {
                    Toast.makeText(this, "Please Select Counter", Toast.LENGTH_SHORT).show();
                } else if (counter.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(this, "Please Select counter", Toast.LENGTH_SHORT).show();
                } else {
                    addRecord();
                    add.setVisibility(View.GONE);
                    proceed.setVisibility(View.VISIBLE);
                    ShowSavedTransactionDialog();

                }
                break;
        }
    }


    public void addRecord() {
        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        // Ids are seconds since the epoch. Two records saved within the same second share an id,
        // and deleteSavedData would then remove both, since it deletes every row that matches.
        serviceList.setId(System.currentTimeMillis() / 1000);
        serviceList.setName(txtPaymentName.getText().toString());
        // The category is the toolbar title, which ShowSavedTransactionDialog uses to pick this
        // screen's saved rows.
        serviceList.setCat(tvTitleToolbar.getText().toString());
        // Field mapping: Val1 holds the counter name, Val2 the SC number, Val3 the office code,
        // Val4 the customer id and Val5 the account. Pclicked reads them back with the same
        // mapping, so both places must change together.
        serviceList.setVal1(counter.getText().toString());
        serviceList.setVal3(String.valueOf(officid));
        serviceList.setVal2(txt_scnumber.getText().toString());
        serviceList.setVal4(txt_customerid.getText().toString());
        serviceList.setVal5(spinner_account.getSelectedItem().toString());
        realm.commitTransaction();

    }


    /**
     * Deletes every saved row with the given id, then finishes and restarts this activity with its
     * own intent. The whole screen, including the saved list, is rebuilt from Realm.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> result = realm.where(ServiceList.class).equalTo("id", id).findAll();
        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());
    }

    /**
     * Scans every adapter item, ignoring case. The last match wins, and with no match it returns
     * 0, so the first item gets selected.
     */
    public int getSpinAccountText(Spinner s, String myString) {
        String text;
        int id = 0;
        for (int i = 0; i < s.getAdapter().getCount(); i++) {
            text = s.getAdapter().getItem(i).toString();
            if (text.equalsIgnoreCase(myString)) {
                id = i;
            }
        }
        return id;
    }

    /**
     * Lists this screen's saved payments, matched by category against the toolbar title. With no
     * matching rows, the heading, layout manager and adapter are left unset.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class)
                .equalTo("Cat", tvTitleToolbar.getText().toString())
                .findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter paymentsAdapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList list) {
                    counter.setText(list.getVal1());
                    officid = Integer.parseInt(list.getVal3());
                    neaOfficeCode = list.getVal3();
                    txt_scnumber.setText(list.getVal2());
                    txt_customerid.setText(list.getVal4());
                    // Restores the saved account by finding its position among the spinner's
                    // current items.
                    spinner_account
                            .setSelection(getSpinAccountText(spinner_account, list.getVal5()));
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                }
            });
            // Adds a swipe-revealed Delete button to each row. The pos given to onClick indexes
            // the same query results that the adapter shows.
            SwipeHelper swipeHelper = new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(NEAFragment.this, "Delete", R.drawable.ic_delete, Color.parseColor("#FE0000"), new UnderlayButtonClickListener() {
                        @Override
                        public void onClick(int pos) {
                            if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }

                            // deleteSavedData restarts the activity, so the list is rebuilt by the
                            // new instance's onCreate.
                            deleteSavedData(results.get(pos).getId());
                            rvPayments.getAdapter().notifyDataSetChanged();
                        }
                    }));

                }
            };

            rvPayments.setAdapter(paymentsAdapter);

        }
        realm.commitTransaction();
    }

    /**
     * Shows the success dialog with fixed receipt values. It is reached only through the
     * unannotated onViewClicked() overload, which has no click binding.
     */
    public void TESTDialog() {
        OnDialogTextListener onDialogTextListener = new OnDialogTextListener() {
            @Override
            public void textlistener(String cmd, Boolean state) {
                if (cmd.equalsIgnoreCase("print")) {
                    print("20778", "2000");
                }

            }
        };
        TransactionSuccessDialog successDialog = new TransactionSuccessDialog(NEAFragment.this, onDialogTextListener);
        successDialog.show();
    }

    public void onViewClicked() {
        TESTDialog();
    }

}
