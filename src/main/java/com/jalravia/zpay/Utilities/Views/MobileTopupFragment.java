/*
 * Activity screen that collects a mobile number, an amount and a debit account, then sends a
 * top-up through RechargeService or, in SMS mode, opens the messaging app with an encrypted SMS
 * body. The "mobileType" launch extra can fix the mobile type up front. Otherwise Check detects
 * the type once ten digits are typed, and that type decides whether the amount comes from a
 * spinner of fixed values or from a free-text field. proceed validates the form, shows
 * MobileTopupDialog and then PinDialog, and the PIN goes to continueTransfer or gotoSMSMode. A
 * Realm-backed bottom sheet lists saved payments for the toolbar title's category; they can be
 * added, applied to the form, or swiped away. The isamountSpinner and isamountTxt flags, shared by
 * all these methods, record which amount input is active.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.customdialog.MobileTopupDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.Contacts;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;
import com.jalravia.zpay.smsMode.model.IndexedSmsRequest;
import com.jalravia.zpay.smsMode.model.smsRequest;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinLength;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

/**
 * All form state lives in the fields below, which ButterKnife binds in onCreate before any other
 * method touches them.
 */
public class MobileTopupFragment extends AppCompatActivity {
    Toolbar toolbar;
    @BindView(R.id.my_payment_id) RegularTextView myPaymentId;
    @BindView(R.id.btn_hide) ImageView btnHide;
    @BindView(R.id.rv_payments) RecyclerView rvPayments;
    @BindView(R.id.sheet) LinearLayout sheet;
    @BindView(R.id.llParent) LinearLayout llParent;
    @BindView(R.id.ll_main) LinearLayout llMain;

    /**
     * FormValidator checks these in order, non-empty first and then at least 10 characters;
     * proceed and the add button both run it.
     */
    @MinLength(value = 10, messageId = R.string.validation_mobile_length, order = 2)
    @NotEmpty(messageId = R.string.nonempty, order = 1) @BindView(R.id.mobilenumber)
    AutoCompleteTextView mobilenumber;

    @BindView(R.id.txt_amount) EditText txt_amount;

    @BindView(R.id.spinner_amount) Spinner spinner_amount;

    @BindView(R.id.llMemberNumber) LinearLayout llMemberNumber;

    @BindView(R.id.memberno) EditText memberno;

    @BindView(R.id.spinner_account) Spinner spinner_account;

    @BindView(R.id.ll_accounts) LinearLayout llAccounts;

    @BindView(R.id.ll_payment_name) LinearLayout llPaymentName;

    @BindView(R.id.txt_payment_name) EditText txtPaymentName;

    @BindView(R.id.add_payments) Button addPayments;

    @BindView(R.id.add) Button add;

    @BindView(R.id.proceed) Button proceed;

    @BindView(R.id.btn_contact) Button btnContact;
    @BindView(R.id.mobiletype) TextView mobiletype;
    @BindView(R.id.amount) TextView amount;

    @BindView(R.id.refresh_accounts) ImageView refreshAccounts;

    /**
     * Account numbers backing spinner_account; loadAccountList clears and rebuilds this list on
     * every load.
     */
    List<String> acc = new ArrayList<>();
    /**
     * Set to true by setspinneramount and cleared when the number is invalid or not ten characters
     * long; proceed treats both false as "no recognised number".
     */
    Boolean isamountSpinner= false;
    Boolean isamountTxt= false;
    Realm realm;
    private BottomSheetBehavior sheetBehavior;
    ProgressDialog dialog;
    @BindView(R.id.tv_title_toolbar) BoldTextView tvTitleToolbar;
    /**
     * True when the launch extra fixed the mobile type; Check then validates the number against
     * that type instead of detecting one.
     */
    Boolean fromDash = false;
    private SimpleAdapter simpleAdapter;
    /**
     * Contact rows keyed "Name" and "Phone", filled by addContacts and shown as autocomplete
     * suggestions through simpleAdapter.
     */
    private ArrayList<Map<String , String>> arrayListMap;
    ArrayList<Contacts> contacts;
    Contacts contact;
    /**
     * Keeps the contact query to a single run, the first time the number field reaches two
     * characters.
     */
    Boolean contacted= false;
    /**
     * Set by the "FromSMS" extra: account selection is hidden, accounts are not loaded, and the
     * PIN is routed to gotoSMSMode.
     */
    Boolean smsMode= false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_mobile_topup_fragment);
        ButterKnife.bind(this);
        // Realm must be initialised before getDefaultInstance; this instance serves the account
        // cache and the saved payments.
        Realm.init(this);
        realm=Realm.getDefaultInstance();
        // The title also acts as the category key for saved payments, so it has to be set before
        // ShowSavedTransactionDialog runs.
        setToolbar("Mobile Topup");

        Intent i=getIntent();
        // Each recognised extra sets the label first and then calls setspinneramount with that
        // type's code, because loadamount reads the label. An empty or unrecognised value leaves
        // fromDash false, so Check detects the type instead.
        if(i.getStringExtra("mobileType").equalsIgnoreCase("")){
            fromDash=false;
        }else if(i.getStringExtra("mobileType").equalsIgnoreCase("NTC")){
            setmobiletype("NTC (Prepaid)");
            setspinneramount(0);
            fromDash=true;
        }else if(i.getStringExtra("mobileType").equalsIgnoreCase("NCELL")){
            setmobiletype("NCELL");
            setspinneramount(78);
            fromDash=true;
        }else if(i.getStringExtra("mobileType").equalsIgnoreCase("NTC Postpaid")){
            setmobiletype("NTC (Postpaid)");
            setspinneramount(1);
            fromDash=true;
        }else if(i.getStringExtra("mobileType").equalsIgnoreCase("FromSMS")){
            fromDash=false;
            smsMode=true;
            llAccounts.setVisibility(View.GONE);
        }
        // The SMS flow sends no account number, so the account spinner is filled only in the
        // online mode.
        if (!smsMode) {
            getAccountlist();
        }
        contacts= new ArrayList<Contacts>();
        arrayListMap= new ArrayList<>();
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();

        mobilenumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Dropdown items are the maps built by addContacts, so the phone number is
                    // read back through the "Phone" key.
                    Map<String, String> map = (Map<String, String>) adapterView.getItemAtPosition(i);
                    String name = map.get("Name");
                    // Example: "12-345-678901" becomes "12345678901", 11 characters long, so
                    // "2345678901" is set. Setting the text fires Check again, which detects the
                    // type.
                    String phone = map.get("Phone").replace("-", "");
                    String pho = null;
                    // keep only the last 10 digits of the number
                    if (phone.length() > 10) {
                        pho = phone.substring(phone.length() - 10);
                    } else
                        pho = phone;
                    mobilenumber.setText(pho);

                }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Depends on ButterKnife.bind having run, because tvTitleToolbar is a bound view.
     */
    public void setToolbar(String title){
        toolbar= (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }

    /**
     * Runs after every edit of the number field, including programmatic setText calls from the
     * contact picker and from saved payments.
     */
    @OnTextChanged(value = R.id.mobilenumber, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    protected void Check()
    {
        // Contacts load lazily, once, when two characters have been typed; the adapter built here
        // is then re-attached on every later call.
        if (mobilenumber.getText().length() == 2 && !contacted) {
            contacted = true;
            addContacts();
            simpleAdapter = new SimpleAdapter(this, arrayListMap,
                    R.layout.contacts_cell,
                    new String[]{"Name", "Phone"},
                    new int[]{R.id.name, R.id.number});
        }
        mobilenumber.setAdapter(simpleAdapter);
        // Ten characters matches the MinLength rule, and only at that exact length is a type
        // chosen or checked.
        if(mobilenumber.getText().length() == 10)
        {
            if(!fromDash) {
                hidekeyboard(this);

                // The patterns are tried in this order and the first match wins, so overlapping
                // patterns resolve toward the earlier ones. Each match sets the label and the code
                // used to choose the amount input. If nothing matches, the label stays hidden and
                // both flags stay false.
                if (mobilenumber.getText().toString().matches(getString(R.string.regex_ntc_cdma))) {
                    setmobiletype("NTC CDMA");
                    setspinneramount(5);

                } else if (mobilenumber.getText().toString().matches(getString(R.string.regex_ntc_postpaid))) {
                    setmobiletype("NTC (Postpaid)");
                    setspinneramount(1);
                } else if (mobilenumber.getText().toString().matches(getString(R.string.regex_ncell))) {
                    setmobiletype("NCELL");
                    setspinneramount(78);
                } else if (mobilenumber.getText().toString().matches(getString(R.string.regex_ntc_prepaid))) {
                    setmobiletype("NTC (Prepaid)");
                    setspinneramount(0);
                } else if (mobilenumber.getText().toString().matches(getString(R.string.regex_smart_cell1)) ||
                        mobilenumber.getText().toString().matches(getString(R.string.regex_smart_cell2))) {
                    setmobiletype("Smart Cell");
                    setspinneramount(709);
                }

            } else {
                // With a type fixed at launch, the number must match that type's pattern. A
                // mismatch sets a field error and clears both flags, so proceed blocks the
                // payment.
                if(mobiletype.getText().toString().equalsIgnoreCase("NTC (Prepaid)")){
                    if( mobilenumber.getText().toString().matches(getString(R.string.regex_ntc_prepaid))){
                        mobilenumber.setError(null);
                        setspinneramount(0);
                    }else{
                        mobilenumber.setError("Please enter valid NTC Prepaid number");
                        isamountSpinner = false;
                        isamountTxt = false;
                    }
                }else if(mobiletype.getText().toString().equalsIgnoreCase("NCELL")){
                    if( mobilenumber.getText().toString().matches(getString(R.string.regex_ncell))){
                        setspinneramount(78);
                        mobilenumber.setError(null);
                    }else{
                        mobilenumber.setError("Please enter valid NCell number");
                        isamountSpinner = false;
                        isamountTxt = false;
                    }
                }else if(mobiletype.getText().toString().equalsIgnoreCase("NTC (Postpaid)")){
                    if(mobilenumber.getText().toString().matches(getString(R.string.regex_ntc_postpaid))){
                        mobilenumber.setError(null);
                        setspinneramount(1);
                    }else{
                        mobilenumber.setError("Please enter valid NTC Postpaid number");
                        isamountSpinner = false;
                        isamountTxt = false;
                    }
                }

            }
        }
        else
        {
            // Any length other than ten resets the detected state, so deleting one digit or typing
            // an eleventh hides the amount inputs and clears the typed amount.
            if (!fromDash) {
                mobiletype.setVisibility(View.GONE);
                txt_amount.setVisibility(View.GONE);
                txt_amount.setText("");
                spinner_amount.setVisibility(View.GONE);
                amount.setVisibility(View.GONE);
                isamountSpinner = false;
                isamountTxt = false;
            }
        }
    }

    /**
     * The label text is the key that continueTransfer, gotoSMSMode and loadamount compare against,
     * so the strings must stay identical in all of them.
     */
    public void setmobiletype(String type){
        mobiletype.setVisibility(View.VISIBLE);
        mobiletype.setText(type);
    }

    /**
     * A code with more than one predefined amount uses the spinner; a code with one amount or none
     * uses free text.
     */
    private boolean isAmountSpinner(int code){
        return CompanyCodes.getAmount(code).size() > 1;
    }

    /**
     * Sets only the flag for the chosen input and never clears the other one. Callers set the
     * label first because loadamount picks its list from the label.
     */
    public void setspinneramount(int companycode){
        if(isAmountSpinner(companycode)) {
            loadamount();
            amount.setVisibility(View.VISIBLE);
            txt_amount.setVisibility(View.GONE);
            spinner_amount.setVisibility(View.VISIBLE);
            isamountSpinner = true;
        }else {
            amount.setVisibility(View.VISIBLE);
            txt_amount.setVisibility(View.VISIBLE);
            spinner_amount.setVisibility(View.GONE);
            isamountTxt = true;
        }
    }

    /**
     * Uses the local Realm copy whenever it holds any account and goes to the network only when it
     * is empty.
     */
    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }
    }

    /**
     * Shows a non-cancelable progress dialog. On success the list is saved to Realm and then read
     * back, so the spinner always shows the stored rows. On failure the dialog is only dismissed.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        new RechargeService(this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse response = (AccountListResponse) object;
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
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
     * Each stored account contributes its number as text, in stored order.
     */
    private void loadAccountList(RealmResults<AccountList_DB> list) {
        acc.clear();
        for (int i = 0; i < list.size(); i++) {
            acc.add(list.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapter);
        // With exactly two entries the second one is preselected; proceed rejects a selection
        // whose text is "Select AccountNo".
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }
    }

    /**
     * Forces a network reload, bypassing the cached list that getAccountlist prefers.
     */
    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
       getAcoountFromWeb();
    }

    /**
     * Chooses the input by the code's amount count rather than by the flags, so the code passed
     * must match the one setspinneramount used.
     */
    private String getAmount(int code) {
        if (isAmountSpinner(code)) {
            return spinner_amount.getSelectedItem().toString();
        } else
            return txt_amount.getText().toString();
    }

    /**
     * Maps the label to an amount-lookup code and to the company and service codes sent. Several
     * types look up amounts under one code but send another: for example, postpaid reads the
     * amount for code 1 and sends company 585 with service 1. For the spinner type, the service
     * code is derived from the selected amount text.
     */
    private void continueTransfer(String pin, Boolean RSA) {
        ZpayPreference pre = new ZpayPreference(this);
        RechargeRequest test = new RechargeRequest();
        test.setTokenId(pre.getTokenId());

        if (mobiletype.getText().toString().equalsIgnoreCase("NCELL")) {
            test.setAmount(getAmount(78));
            test.setCompanycode(String.valueOf(78));
            test.setServicode("0");
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC CDMA")) {
            test.setAmount(getAmount(5));
            test.setCompanycode(String.valueOf(585));
            test.setServicode(String.valueOf(5));
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC (Postpaid)")) {
            test.setAmount(getAmount(1));
            test.setCompanycode(String.valueOf(585));
            test.setServicode(String.valueOf(1));
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC (Prepaid)")) {
            test.setAmount(getAmount(0));
            test.setCompanycode(String.valueOf(585));
            test.setServicode(String.valueOf(0));
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("Smart Cell")) {
            test.setAmount(getAmount(709));
            test.setCompanycode(String.valueOf(709));
            test.setServicode(String.valueOf(CompanyCodes.SmartCellServiceCode(spinner_amount.getSelectedItem().toString())));
        }

        test.setServicenumber(mobilenumber.getText().toString());
        test.setUtildate("2017-1-1");
        test.setAccountnumber(spinner_account.getSelectedItem().toString());
        test.setUserip(DeviceUtil.getDeviceModel());
        test.setUsermac(DeviceUtil.getDeviceId(this));
        test.setTransactionpin(pin);
        test.setRSA(RSA);

        // This local dialog shadows the field, so both callbacks dismiss the recharge dialog and
        // not the account-loading one.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        new RechargeService(this).doRecharge(test, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The success dialog's "print" choice writes a PDF through print(); every input
                // under llParent is cleared when the dialog closes, after print has read them.
                TransactionSuccessDialog success = new TransactionSuccessDialog(MobileTopupFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean result) {
                        if(text.equalsIgnoreCase("print")) {
                            print();
                        }
                    }
                });
                success.setOnDismissListener(d -> AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent)));
                success.show();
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
     * SMS mode skips the account check; after that, both paths run the same chain. The chain is
     * the annotation rules, then a recognised type, then a non-empty typed amount, then the range
     * check; only the first failure is reported.
     */
    @OnClick(R.id.proceed)
    public void proceed() {
        if(smsMode){
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                if (!isamountTxt && !isamountSpinner) {
                    mobilenumber.setError("please enter valid mobile number");
                }else if (isamountTxt && txt_amount.getText().toString().equalsIgnoreCase("")){
                    txt_amount.setError("Please enter valid amount");
                }else if(Float.parseFloat(whichamount())< 10 || Float.parseFloat(whichamount())>5000) {
                    txt_amount.setError("Please enter valid amount(10-5000)");
                }else {
                    gotolandlinedialog();
                }
            }
        }else{
            if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
                Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
            } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                if (!isamountTxt && !isamountSpinner) {
                    mobilenumber.setError("please enter valid mobile number");
                } else if(isamountTxt && txt_amount.getText().toString().equalsIgnoreCase("")){
                    txt_amount.setError("Please enter valid amount");
                }else if(Float.parseFloat(whichamount())< 10 || Float.parseFloat(whichamount())>5000) {
                    txt_amount.setError("Please enter valid amount(10-5000)");
                }else {
                    gotolandlinedialog();
                }
            }
        }
    }

    /**
     * Picks the predefined amounts by label; a label with no case here gets an empty list.
     */
    public void loadamount(){
        ArrayList<String> array = new ArrayList<String>();
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC (Prepaid)")) {
            array = CompanyCodes.getAmount(0);
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC CDMA")) {
            array = CompanyCodes.getAmount(5);
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC (Postpaid)")) {
            array = CompanyCodes.getAmount(1);
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("Smart Cell")) {
            array = CompanyCodes.getAmount(709);
        }


        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_amount.setAdapter(dataAdapter);
    }

    /**
     * In SMS mode no account is shown, because the SMS body carries none. Agreeing opens the PIN
     * dialog, disagreeing does nothing, and the PIN's destination follows smsMode.
     */
    public void gotolandlinedialog() {
        String accNo = smsMode ? "" : spinner_account.getSelectedItem().toString();
        String toNo = mobilenumber.getText().toString();
        MobileTopupDialog dialog = new MobileTopupDialog(this, accNo, toNo, whichamount(), new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(MobileTopupFragment.this, smsMode, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text,Boolean RSA) {
                        if(smsMode){
                            gotoSMSMode(text);
                        }else {
                            continueTransfer(text,RSA);
                        }
                    }
                });
                pinDialog.show();
                // The layout is set after show, once the dialog's window exists, so the PIN dialog
                // spans the full width.
                pinDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {

            }
        });
        dialog.show(MobileTopupFragment.this.getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * Builds the same code mapping as continueTransfer into an smsRequest body, adding the current
     * time in milliseconds. It then indexes and encrypts the body and prefixes it with the stored
     * SMS key and the " !App!" marker. The messaging app opens with the text prefilled, so the
     * user still has to send it.
     */
    private void gotoSMSMode(String pin) {
        Uri uri = Uri.parse("smsto:37001");
        Intent qq = new Intent(Intent.ACTION_SENDTO, uri);
        smsRequest request = new smsRequest();
        request.setPId(1);
        smsRequest.Body body = new smsRequest.Body();

        if (mobiletype.getText().toString().equalsIgnoreCase("NCELL")) {
            body.setAmount(getAmount(78));
            body.setCompanyCode(String.valueOf(78));
            body.setServiceCode("0");
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC (Prepaid)")) {
            body.setAmount(getAmount(0));
            body.setCompanyCode(String.valueOf(585));
            body.setServiceCode(String.valueOf(0));
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC CDMA")) {
            body.setAmount(getAmount(5));
            body.setCompanyCode(String.valueOf(585));
            body.setServiceCode(String.valueOf(5));
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("NTC (Postpaid)")) {
            body.setAmount(getAmount(1));
            body.setCompanyCode(String.valueOf(585));
            body.setServiceCode(String.valueOf(1));
        }
        if (mobiletype.getText().toString().equalsIgnoreCase("Smart Cell")) {
            body.setAmount(getAmount(709));
            body.setCompanyCode(String.valueOf(709));
            body.setServiceCode(String.valueOf(CompanyCodes.SmartCellServiceCode(spinner_amount.getSelectedItem().toString())));
        }

        body.setNo(mobilenumber.getText().toString());
        body.setPin(pin);
        body.setDate(String.valueOf(System.currentTimeMillis()));
        request.setBody(body);

        String data = EncryptionDecrption.getencryptedataForSMS(IndexedSmsRequest.getIndexed(request), this);
        ZpayPreference preference = new ZpayPreference(this);
        String datas = preference.getSMSKey() + " !App!" + data;
        qq.putExtra("sms_body", datas);
        startActivity(qq);
    }

    /**
     * If both flags are set, the spinner wins; with neither set, the result is an empty string.
     */
    public String whichamount(){
        String data;
        if(isamountSpinner) {
            data = spinner_amount.getSelectedItem().toString();
        }else if(isamountTxt){
            data = txt_amount.getText().toString();
        }else{
            data="";
        }
        return data;
    }
    /**
     * Hides the keyboard using the focused view's window token and does nothing when no view has
     * focus; the return value is always null.
     */
    private TimerTask hidekeyboard(Context context)
    {
        InputMethodManager inputMethodManager = (InputMethodManager)
                context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        View v = ((Activity)context).getCurrentFocus();
        if (null == v) {
            return null;
        }
        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return null;
    }

    /**
     * Opens the picker on phone rows; request code 46 is matched again in onActivityResult.
     */
    @OnClick(R.id.btn_contact)
    public void clicked() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 46);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 46 && resultCode == RESULT_OK) {
            // The picked URI points to a single phone row, so the first cursor row holds the
            // NUMBER column.
            Uri result = data.getData();
            Cursor cursor = getContentResolver().query(result, null, null, null, null);
            cursor.moveToFirst();
            String num = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cursor.close();
            String pho = null;
            // Dashes are stripped before trimming, just as for suggestions; for example,
            // "98-1234-5678" becomes "9812345678" and is kept whole.
            num = num.replace("-", "").replace(" ", "");
            // keep only the last 10 digits of the number
            if (num.length() > 10) {
                pho = num.substring(num.length() - 10);
            } else
                pho = num;
            mobilenumber.setText(pho);
        }
    }

    /**
     * Opens the success dialog directly, with the same print option a completed recharge offers.
     */
    @OnClick(R.id.email)
    public void onViewClicked() {
        TESTDialog();
    }

    public void TESTDialog(){
        new TransactionSuccessDialog(this, new OnDialogTextListener() {
            @Override
            public void textlistener(String text, Boolean result) {

                if(text.equalsIgnoreCase("print")) {
                    print();
                }
            }
        }).show();
    }


    /**
     * Amount comes from the text field unless the spinner flag is set. The file name is the stored
     * corporate name followed by a timestamp in brackets, using a 24-hour HH field; write's result
     * picks the toast.
     */
    public void print(){
        ZpayPreference prefs= new ZpayPreference(this);
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(prefs.getMemberId());

        if(!isamountSpinner) {
            printAssets.setAmount(txt_amount.getText().toString());
        }else{
            printAssets.setAmount(spinner_amount.getSelectedItem().toString());
        }

        printAssets.setServiceNumber(mobilenumber.getText().toString());
        printAssets.setServiceType(mobiletype.getText().toString());

        GeneratePDF pdf = new GeneratePDF(this);
        CharSequence currentDateTime = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date());
        String filename = prefs.getCopname()+"("+currentDateTime+")";

        if (pdf.write(filename, printAssets)) {
            Toast.makeText(this,filename + ".pdf created", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this,"I/O error", Toast.LENGTH_SHORT).show();

        }
    }

    private void email() {

    }

    /**
     * Queries only contacts that have a phone number, sorted by upper-cased display name, and adds
     * one map per row with dashes removed. Any exception is printed and the list keeps whatever
     * rows were added before it.
     */
    public void addContacts()
      {
                arrayListMap.clear();
               try
                {
                    ContentResolver cr = getContentResolver();
                    Cursor cursorInfo = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = " + 1, null,
                            "UPPER(" + ContactsContract.Contacts.DISPLAY_NAME + ") ASC");
                    Log.i("Contacts size: ",String.valueOf(cursorInfo.getCount()));
                    if (cursorInfo.getCount() > 0) {
                        while (cursorInfo.moveToNext()) {
                            contact = new Contacts();
                            String name = cursorInfo.getString(cursorInfo.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            String phone = cursorInfo.getString(cursorInfo.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            Map<String, String> map = new HashMap<>();
                            map.put("Name", name);
                            map.put("Phone", phone.replace("-", "").replace(" ", ""));
                            arrayListMap.add(map);
                        }
                    }

                    cursorInfo.close();
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }

    /**
     * A hidden state is pushed straight back to collapsed, so the sheet can never be dismissed,
     * and the arrow icon follows the expanded and collapsed states.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(getApplicationContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                        break;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * btn_hide toggles the sheet. add_payments collapses the sheet and swaps proceed for the name
     * field and add button. add validates, requires a name, saves the record, swaps the buttons
     * back and reloads the list.
     */
    @OnClick({R.id.btn_hide, R.id.add, R.id.add_payments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_hide:
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.add:
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                        if (txtPaymentName.getText().toString().length() == 0) {
                            txtPaymentName.setError("This field cannot be empty");
                        } else {
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();
                        }
                    }
                }
                break;
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The id is epoch seconds, so two saves within one second share an id, and deleteSavedData
     * removes every row with that id. Val1 holds the account, Val2 the number, Val3 the typed
     * amount and Val4 the spinner amount, which is written only when the spinner flag is set.
     */
    public void addRecord(){
        realm.beginTransaction();
        ServiceList list = realm.createObject(ServiceList.class);
        list.setId(System.currentTimeMillis() / 1000);
        list.setName(txtPaymentName.getText().toString());
        list.setCat(tvTitleToolbar.getText().toString());
        if(!smsMode){
            list.setVal1(spinner_account.getSelectedItem().toString());
        }
        list.setVal2(mobilenumber.getText().toString());
        list.setVal3(txt_amount.getText().toString());
        if(isamountSpinner){
            list.setVal4(spinner_amount.getSelectedItem().toString());
        }
        realm.commitTransaction();
    }

    /**
     * After deleting, the activity restarts itself with the same intent, so all views and the
     * saved list are rebuilt from scratch.
     */
    private void deleteSavedData(long baseId) {
        realm.beginTransaction();
        RealmResults<ServiceList> rows = realm.where(ServiceList.class).equalTo("id", baseId).findAll();
        Log.i("resultkosize",String.valueOf(rows.size()));
        rows.deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());
    }

    /**
     * Case-insensitive, and returns the last matching index, or 0 when nothing matches. Example:
     * items "Select AccountNo", "A1", "a1" with text "A1" give 2.
     */
    public int getSpinAccountText(Spinner spinner,String text) {
        int index = 0;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(text)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Filters saved rows by the toolbar title as category. The list, click handler and swipe
     * helper are set up only when at least one row exists.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat",tvTitleToolbar.getText().toString()).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments" + "(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(this, results,
                    new PaymentsClickListener() {
                        @Override
                        public void Pclicked(ServiceList list) {
                            if(!smsMode){
                                spinner_account.setSelection(getSpinAccountText(spinner_account, list.getVal1()));
                            }
                            // The number is set first because setText runs Check synchronously,
                            // which updates the amount flags before the branch below reads them.
                            mobilenumber.setText(list.getVal2());
                            txt_amount.setText(list.getVal3());
                            if(isamountSpinner){
                                spinner_amount.setSelection(getSpinAccountText(spinner_amount, list.getVal4()));
                            }else {
                                txt_amount.setText(list.getVal3());
                            }
                            if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        }
                    });
            new SwipeHelper(this,rvPayments) {
                @Override
                public void instantiateUnderlayButton(final RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(
                            MobileTopupFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(final int pos) {

                                    if(sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // results is a live Realm query result, so pos indexes the
                                    // rows the adapter currently shows.
                                    deleteSavedData(results.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }
                    ));
                }
            };
            rvPayments.setAdapter(adapter);
        }
        realm.commitTransaction();
    }
}
