/*
 * Runs a Broadlink payment screen as an activity. The user picks a debit account, enters a service
 * number and an amount, confirms them in a summary dialog and enters a PIN. The payment then goes
 * either online through RechargeService or, in SMS mode, as an encrypted text handed to the
 * messaging app. Company code 581 decides through CompanyCodes whether the amount comes from a
 * spinner of fixed values or from a free text field, and every method that reads the amount
 * repeats that check. Accounts come from the Realm cache, or from the web when the cache is empty.
 * Saved payments are ServiceList rows in the same Realm, listed in a bottom sheet where a row can
 * refill the form or be swiped away.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.jalravia.zpay.Utilities.customdialog.BroadlinkDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.EncryptionDecrption;
import com.jalravia.zpay.Utils.JavaUtils;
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
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the open Realm, the bound views and the smsMode flag shared by every handler. smsMode is
 * set once in onCreate and then decides, in proceed, gotobroadlinkdialog, addRecord and the
 * saved-payment tap handler, whether the account spinner is used at all.
 */
public class BroadlinkFragment extends AppCompatActivity {
    /**
     * Service number field. FormValidator checks it is not empty before proceed or add continue.
     * Its text becomes the service number in the online request, the SMS body, the confirmation
     * dialog and saved rows.
     */
    @NotEmpty(messageId = R.string.empty_firstname, order = 1)
    EditText txt_username;

    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;

    @BindView(R.id.txtamount)
    EditText txtAmount;

    @BindView(R.id.proceed)
    Button proceed;

    @BindView(R.id.spinner_account)
    Spinner spinner_account;

    @BindView(R.id.memberno)
    EditText memberno;

    /**
     * Account numbers shown in spinner_account. loadAccountList clears and refills this list
     * before building a new adapter on it, so the spinner always shows the last list loaded.
     */
    List<String> acc = new ArrayList<>();

    /**
     * Default Realm opened in onCreate. It holds the account cache and the saved payments, and
     * deletions also go through it.
     */
    Realm realm;

    @BindView(R.id.refresh_account)
    ImageView refreshAccounts;

    @BindView(R.id.llParent)
    LinearLayout llParent;

    @BindView(R.id.llPayWith)
    LinearLayout llPayWith;


    @BindView(R.id.llMemberNumber)
    LinearLayout llMemberNumber;


    /**
     * Progress dialog of the account download only; the recharge call uses its own local dialog
     * instead.
     */
    ProgressDialog dialog;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_title_comp_name)
    BoldTextView tvTitleToolbar;

    @BindView(R.id.bottom_sheet)
    LinearLayout sheet;

    @BindView(R.id.btn_hide)
    ImageView btnHide;

    /**
     * Created in setBottomSheetBehavior. The click handlers and saved-row callbacks read it, so
     * they rely on onCreate having finished.
     */
    private BottomSheetBehavior sheetBehavior;


    @BindView(R.id.llPaymentName)
    LinearLayout llPaymentName;

    @BindView(R.id.txt_payment_name)
    EditText txtPaymentName;

    @BindView(R.id.add)
    Button add;

    @BindView(R.id.add_payments)
    Button addPayments;

    @BindView(R.id.llMain)
    LinearLayout llMain;

    @BindView(R.id.myPayment)
    RegularTextView myPaymentId;


    @BindView(R.id.rv_mypayments)
    RecyclerView rvPayments;
    /**
     * True only when the launching intent carries FLAG "FromSMS", compared ignoring case. In that
     * mode no account is chosen and the payment is sent by SMS instead of the online service.
     */
    Boolean smsMode=false;





    /**
     * Order matters here. Views are bound before setToolbar and loadamount touch them, and Realm
     * is opened before getAccountlist and ShowSavedTransactionDialog query it. The saved list also
     * needs the title set by setToolbar, because it filters rows by that text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_broadlink_fragment);
        ButterKnife.bind(this);
        setToolbar("Broadlink");
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        loadamount();

        String activityName = getIntent().getStringExtra("FLAG");

        // SMS mode hides the pay-with row and loads no accounts. Otherwise accounts come from the
        // cache or the web. The member number row is hidden in both cases.
        if (activityName != null && activityName.equalsIgnoreCase("FromSMS")) {

            smsMode=true;

            llPayWith.setVisibility(View.GONE);
            llMemberNumber.setVisibility(View.GONE);

        } else {
            getAccountlist();
            llMemberNumber.setVisibility(View.GONE);

        }

        // The saved list is built before sheetBehavior exists, but its callbacks only read
        // sheetBehavior later, when a row is tapped or swiped.
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();




    }

    /**
     * Invoked when the user presses the up button in the action bar.
     */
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
     * set fragment toolbar.
     *
     * @param title fragment title.
     */
    public void setToolbar(String title) {

        // The toolbar field is replaced with the view R.id.appBar, and that view becomes the
        // action bar. Its up arrow is handled by onSupportNavigateUp.
        toolbar = findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The title doubles as the category key of saved payments: addRecord stores it and
        // ShowSavedTransactionDialog filters rows by it.
        tvTitleToolbar.setText(title);


    }





    public void getAccountlist()
    {
        // Uses the cached accounts when at least one row exists. An empty cache starts a download
        // that fills the spinner once it succeeds.
        if(AccountsDBHelper.getAccountListFromdatabase(realm).size()>0)
        {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

        }
        else
        {
            getAcoountFromWeb();
        }

    }

    /**
     * Fixed amounts apply when CompanyCodes lists more than one value for the code. For example, a
     * list of three amounts gives true and the spinner is used, while a single value or an empty
     * list gives false and the free text field is used.
     */
    private boolean isAmountSpinner(int serviceCode){
        return CompanyCodes.getAmount(serviceCode).size() > 1;
    }

    /**
     * Shows either the amount spinner, filled with the CompanyCodes list for 581, or the free
     * amount field, never both. It uses the same test that later decides where the amount is read
     * from.
     */
    public void loadamount() {
        List<String> spinnerArray = new ArrayList<String>();
        spinnerArray = CompanyCodes.getAmount(581);
        if(isAmountSpinner(581)){
            spinner_amount.setVisibility(View.VISIBLE);
            txtAmount.setVisibility(View.GONE);

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(BroadlinkFragment.this, android.R.layout.simple_spinner_item, spinnerArray);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(dataAdapter);
        }else {
            spinner_amount.setVisibility(View.GONE);
            txtAmount.setVisibility(View.VISIBLE);
        }



    }


    /**
     * Both modes first run FormValidator on the annotated fields and then check the amount;
     * outside SMS mode the placeholder account entry is rejected before that. A typed amount
     * passes only if it is not the literal text "null", is not empty and parses to at least 1. For
     * example, "0" gets the Invalid Amount error while "50" opens the confirmation dialog.
     */
    @OnClick(R.id.proceed)
    public void proceed() {

        if(smsMode)
        {
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {

                if(isAmountSpinner(581))
                {
                    gotobroadlinkdialog();

                }
                else
                {
                    if(!txtAmount.getText().toString().equals(String.valueOf("null"))&&!txtAmount.getText().toString().isEmpty()&&JavaUtils.isAmountAtLeastOne(txtAmount.getText().toString()))
                    {
                        gotobroadlinkdialog();


                    }
                    else
                    {
                        txtAmount.setError("Invalid Amount");

                    }
                }

            }
        }
        else
        {
            // The entry "Select AccountNo" counts as no choice; the comparison ignores case and
            // surrounding spaces.
            if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {

                Toast.makeText(BroadlinkFragment.this, "Please Select Account Number", Toast.LENGTH_SHORT).show();

            }
            else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {

                if(isAmountSpinner(581))
                {
                    gotobroadlinkdialog();

                }
                else
                {
                    if(!txtAmount.getText().toString().equals(String.valueOf("null"))&&!txtAmount.getText().toString().isEmpty()&&JavaUtils.isAmountAtLeastOne(txtAmount.getText().toString()))
                    {
                        gotobroadlinkdialog();

                    }
                    else
                    {
                        txtAmount.setError("Invalid Amount");

                    }
                }

            }
        }


    }

    /**
     * Builds an smsRequest with PId 1. Its body carries the amount, company code 581, the service
     * code, the service number, the PIN and the current time in milliseconds. The request is
     * turned into its indexed form and encrypted, and the messaging app opens with the result
     * prefilled, so the user still has to send the message.
     */
    private  void gotoSMSMode(String pass)
    {
        Uri smsUri = Uri.parse("smsto:37001");
        Intent smsIntent = new Intent(android.content.Intent.ACTION_SENDTO, smsUri);
        smsRequest request=new smsRequest();
        request.setPId(1);
        smsRequest.Body body= new smsRequest.Body();
        // With fixed amounts, the body's amount is the chosen spinner entry and its service code
        // the one CompanyCodes.broadlinkservicecode maps it to. Otherwise it is the typed text.
        if(isAmountSpinner(581))
        {
            body.setAmount(spinner_amount.getSelectedItem().toString());
        }
        else
        {
            body.setAmount(txtAmount.getText().toString());
        }
        body.setCompanyCode(String.valueOf(581));
        body.setServiceCode(isAmountSpinner(581) ? CompanyCodes.broadlinkservicecode(spinner_amount.getSelectedItem().toString()) : "0");
        body.setNo(txt_username.getText().toString());
        body.setPin(pass);
        body.setDate(String.valueOf(System.currentTimeMillis()));
        request.setBody(body);

        String encrypteddata= EncryptionDecrption.getencryptedataForSMS(IndexedSmsRequest.getIndexed(request),BroadlinkFragment.this);

        // The message is the stored SMS key, a space, the marker "!App!" and the encrypted
        // request, in that order.
        smsIntent.putExtra("sms_body", new ZpayPreference(BroadlinkFragment.this).getSMSKey()+" "+"!App!"+encrypteddata);


        startActivity(smsIntent);

    }

    /**
     * Builds a RechargeRequest from the stored token, company code 581, the service number, the
     * chosen account, the device model and device id, and the PIN together with the flag from the
     * PIN dialog. It sends the request through RechargeService behind a progress dialog that
     * cannot be cancelled. On success the form is cleared and a success dialog offers print or
     * email; on failure the progress dialog is simply dismissed.
     */
    private void continueTransfer(String pin,Boolean rsa) {
        ZpayPreference preference = new ZpayPreference(BroadlinkFragment.this);

        RechargeRequest request = new RechargeRequest();

        request.setTokenId(preference.getTokenId());
        request.setAmount(isAmountSpinner(581) ? spinner_amount.getSelectedItem().toString() : txtAmount.getText().toString());
        request.setCompanycode(String.valueOf(581));
        if(isAmountSpinner(581))
        {
            request.setServicode(String.valueOf(CompanyCodes.broadlinkservicecode(spinner_amount.getSelectedItem().toString())));
        }
        else
        {
            request.setServicode("0");
        }
        request.setServicenumber(txt_username.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(BroadlinkFragment.this));
        request.setTransactionpin(pin);
        request.setRSA(rsa);

        // A local dialog, so it does not replace the account download dialog held in the field.
        final ProgressDialog dialog = new ProgressDialog(BroadlinkFragment.this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        new RechargeService(BroadlinkFragment.this).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing())
                    dialog.dismiss();
                // Resets the inputs under llParent through AdslFragment.clearForm when the success
                // dialog closes, after print has read them.
                TransactionSuccessDialog success = new TransactionSuccessDialog(BroadlinkFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean flag) {


                        // Any text other than "print" coming back from the success dialog is
                        // treated as an email request.
                        if(text.equalsIgnoreCase("print"))
                        {
                            print();
                        }
                        else
                        {
                                   email();
                        }



                    }
                });
                success.setOnDismissListener(d -> AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent)));
                success.show();


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object val) {

                if (dialog.isShowing())
                    dialog.dismiss();

            }
        });


    }
    /**
     * Collects the values shown for confirmation: an empty account in SMS mode or the selected
     * account otherwise, the service number, and the amount as displayed. Agreeing opens the PIN
     * dialog. Its PIN goes to gotoSMSMode in SMS mode, or to continueTransfer with the dialog's
     * flag otherwise. Disagreeing does nothing and leaves the form as it was.
     */
    public void gotobroadlinkdialog() {

        String accountNumber;
        if (smsMode)
            accountNumber="";
        else
            accountNumber=spinner_account.getSelectedItem().toString();
        String serviceNumber=txt_username.getText().toString();
        String amount;
        if(isAmountSpinner(581))
        {
            amount=spinner_amount.getSelectedItem().toString();
        }
        else
        {
            amount=txtAmount.getText().toString();

        }

        BroadlinkDialog dialog = new BroadlinkDialog(BroadlinkFragment.this, accountNumber,serviceNumber,amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {

                final PinDialog pinDialog = new PinDialog(BroadlinkFragment.this,smsMode, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text,Boolean flag) {

                        if(smsMode)
                        {
                                   gotoSMSMode(text);
                        }
                        else
                        {
                            continueTransfer(text,flag);

                        }


                    }
                });
                pinDialog.show();
                Window window =pinDialog. getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


            }

            @Override
            public void onDisAgreed() {

            }
        });


        dialog.show(getSupportFragmentManager(), dialog.getTag());

    }

    /**
     * Builds PrintAssets from the member id, the selected spinner amount, the service number and
     * the type "Broadlink". It then writes a PDF named after the stored corporate name followed by
     * the current time in parentheses. The toast shows either the file name or an I/O error,
     * depending on what GeneratePDF.write returns.
     */
    public void print()
    {
        ZpayPreference preference=new ZpayPreference(BroadlinkFragment.this);
        PrintAssets assets = new PrintAssets();
        assets.setFromAccount(preference.getMemberId());
        assets.setAmount(isAmountSpinner(581) ? spinner_amount.getSelectedItem().toString() : txtAmount.getText().toString());
        assets.setServiceNumber(txt_username.getText().toString());
        assets.setServiceType("Broadlink");

        GeneratePDF pdf = new GeneratePDF(this);
        CharSequence date = android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", new java.util.Date());
        String header = preference.getCopname();
        String filename = header + "(" + date.toString() + ")";
        if (pdf.write(filename, assets)) {
            Toast.makeText(BroadlinkFragment.this, filename + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(BroadlinkFragment.this, "I/O error", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Downloads the account list behind a progress dialog that cannot be cancelled. On success the
     * list is saved to Realm and the spinner is refilled from Realm rather than from the response,
     * so the cache and the spinner agree. On failure the dialog closes and the spinner keeps its
     * previous entries.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(BroadlinkFragment.this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(BroadlinkFragment.this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing())
                    dialog.dismiss();
                AccountListResponse response = (AccountListResponse) result;
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object val) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }


    /**
     * Copies each row's account number as text into acc and sets a new adapter on it. With exactly
     * two entries, index 1 is preselected; with one entry, or three or more, the spinner starts at
     * index 0.
     */
    private void loadAccountList(RealmResults<AccountList_DB> list) {
        acc.clear();
        for (int i = 0; i < list.size(); i++) {
            acc.add(list.get(i).getAccountNo().toString());

        }

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(BroadlinkFragment.this, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapter);

        if(acc.size()==2)
            spinner_account.setSelection(1);


    }


    /**
     * Forces a fresh download even when the cache already holds accounts.
     */
    @OnClick(R.id.refresh_account)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }


    /**
     * Wires the saved-payments sheet. The sheet never stays hidden, because reaching STATE_HIDDEN
     * snaps it back to collapsed. The btnHide arrow follows the state, pointing down when expanded
     * and up when collapsed; dragging and settling change nothing.
     */
    private void setBottomSheetBehavior() {
        //design bottom sheet
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Glide.with(getApplicationContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(btnHide);

                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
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
     * btn_hide toggles the sheet, and any state other than expanded counts as collapsed.
     * add_payments collapses the sheet and swaps proceed for the payment name field and the add
     * button. add validates the form and the payment name, then saves the row, restores proceed
     * and rebuilds the saved list.
     */
    @OnClick({R.id.btn_hide, R.id.add_payments,  R.id.add})
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.btn_hide:
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }

                break;
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;


            case R.id.add:


                if (FormValidator.validate(BroadlinkFragment.this, new SimpleErrorPopupCallback(BroadlinkFragment.this, true))) {
                    if (FormValidator.validate(BroadlinkFragment.this, new SimpleErrorPopupCallback(BroadlinkFragment.this, true))) {

                        // An empty payment name only sets an error, so the add button stays
                        // visible and the screen stays in add mode.
                        if (txtPaymentName.getText().toString().length() == 0) {

                            txtPaymentName.setError("This field cannot be empty");


                        } else {
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();
                            break;

                        }


                    }
                }
        }


    }


    /**
     * Writes one ServiceList row in a single transaction. Its name is the payment name and its
     * category is the toolbar title. val1 holds the account and is left unset in SMS mode, val2
     * the service number, and val3 the amount from whichever input is in use.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        // Dividing milliseconds by 1000L gives whole seconds, e.g. 12345678 becomes 12345. Two
        // rows saved within the same second therefore share an id, and deleteSavedData removes
        // every row with a given id.
        serviceList.setId(System.currentTimeMillis() / 1000L);
        serviceList.setName(txtPaymentName.getText().toString());
        serviceList.setCat(tvTitleToolbar.getText().toString());

        if(!smsMode)
            serviceList.setVal1(spinner_account.getSelectedItem().toString());
        serviceList.setVal2(txt_username.getText().toString());

        if(isAmountSpinner(581)){
            serviceList.setVal3(spinner_amount.getSelectedItem().toString());
        }else {
            serviceList.setVal3(txtAmount.getText().toString());
        }

        realm.commitTransaction();
    }


    //perform delete operation on the selected transaction.
    private void deleteSavedData(long id) {

        // Deletes all rows with this id inside one transaction. It then finishes and restarts the
        // activity, so the whole screen, saved list included, is rebuilt.
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("id", id).findAll();
          Log.i("resultkosize", String.valueOf(results.size()));
        results.deleteAllFromRealm();
        realm.commitTransaction();
        // Restarting with getIntent keeps the FLAG extra, so a screen in SMS mode comes back in
        // SMS mode.
        finish();
        startActivity(getIntent());

    }

    /**
     * Returns the index of the last adapter entry equal to text ignoring case, or 0 when none
     * matches or text is null. For example, entries ["Select AccountNo", "A1", "B2"] with text
     * "b2" give 2, and "C3" gives 0. It serves both the account and the amount spinners.
     */
    public int getSpinAccountText(Spinner spinAccount, String text) {

        int accountnumberIndex = 0;
        for (int i = 0; i < spinAccount.getAdapter().getCount(); i++) {
            if (spinAccount.getAdapter().getItem(i).toString().equalsIgnoreCase(text))
                accountnumberIndex = i;
        }


        return accountnumberIndex;
    }

    /**
     * Loads saved rows whose Cat equals the toolbar title, inside a transaction. When at least one
     * exists, it sets the count label, e.g. "My Payments(3)", and binds the rows to the list with
     * a tap handler and a swipe-to-delete button. With no rows, the label and the list are left as
     * they were.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");

            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            final PaymentsAdapter adapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {

                    // A tap refills the form the way addRecord stored it: the account from val1
                    // only outside SMS mode, the service number from val2, and the amount from
                    // val3, either as a spinner index or as text.
                    if(!smsMode)
                        spinner_account.setSelection(getSpinAccountText(spinner_account, serviceList.getVal1())
                    );
                    txt_username.setText(serviceList.getVal2());


                    if(isAmountSpinner(581)){
                        spinner_amount.setSelection(getSpinAccountText(spinner_amount, serviceList.getVal3()));

                    }else{
                        txtAmount.setText(serviceList.getVal3());

                    }

                    //this will close the payment bottom sheet if it is open
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            });

            // Constructed with rvPayments, and each row it handles gets a red Delete button.
            new SwipeHelper(this,rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(
                            BroadlinkFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                                    // The id comes from results at the swiped position.
                                    // deleteSavedData then restarts the activity, so the list is
                                    // rebuilt from Realm rather than only by this notify.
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


    private void email() {
    }


}
