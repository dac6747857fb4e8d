/*
 * Runs the DishHome payment screen for company code 59. The user enters a service number and an
 * amount (from a spinner or free text) and, unless opened in SMS mode, picks an account. A summary
 * dialog and then a PIN dialog follow, and the result is either a network recharge request or an
 * encrypted SMS handed to the phone's messaging app. Accounts come from the local Realm store and
 * are fetched from the web only when it is empty or on refresh. Saved payments are listed in a
 * bottom sheet, where a tap refills the form and a swipe deletes. One Realm instance is opened in
 * onCreate and closed in onDestroy, and the async callbacks must respect that lifetime.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.jalravia.zpay.Utilities.customdialog.DishHomeDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.db.AmountListDBHandler;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListRequest;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;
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
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DishhomeFragment extends AppCompatActivity {

    Toolbar toolbar;
    @BindView(R.id.tv_title_toolbar)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.llPaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.txt_payment_name)
    EditText txtPaymentName;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;
    /**
     * FormValidator.validate in proceed and in the add handler checks this annotation and pops up
     * the message when the service number is empty.
     */
    @NotEmpty(messageId = R.string.empty_service_number,order = 1)
    @BindView(R.id.dishhome_service)
    EditText dishhome_service;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.btn_proceed)
    Button proceed;
    Button addPayments;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.my_payments)
    RegularTextView myPaymentId;
    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.txtAmount)
    EditText txtAmount;
    @BindView(R.id.refresh_account)
    ImageView refreshAccounts;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    /**
     * Backs the account spinner's adapter. loadAccountList clears and refills it each time, so
     * duplicates never pile up across refreshes.
     */
    List<String> acc = new ArrayList<>();
    EditText memberno;
    @BindView(R.id.ll_memberno)
    LinearLayout llMemberNumber;
    /**
     * Assigned in setBottomSheetBehavior at the end of onCreate, before any click handler can run.
     */
    private BottomSheetBehavior sheetBehavior;
    /**
     * Used only by getAcoountFromWeb, whose callbacks dismiss whatever dialog this field holds
     * when they fire.
     */
    ProgressDialog dialog;
    /**
     * Shared by every database method here. It is valid from onCreate until onDestroy closes it.
     */
    Realm realm;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    /**
     * True when the launching intent carried the SMS flag. It switches proceed, gotodialog, the
     * PIN handler, addRecord and the saved-payment tap away from the account spinner.
     */
    Boolean smsMode=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

       setContentView(R.layout.utilities_dishhome_fragment);

        // Binding must come before setToolbar, which writes to tvTitleToolbar. It must also come
        // before loadamount, which touches the amount views.
        ButterKnife.bind(this);
        setToolbar("DishHome");
        // Realm must be initialised before getDefaultInstance, and the instance must exist before
        // getAccountlist and ShowSavedTransactionDialog query it.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        // Decides once whether the amount is picked from a spinner or typed. Every later read of
        // the amount repeats the same isAmountSpinner(59) test, so they all read from the same
        // view.
        loadamount(59);
        // opened from SMS mode: no account selection, payment goes out as an SMS
        String fromSms=getIntent().getStringExtra("FLAG");
        if(fromSms!=null&&fromSms.equalsIgnoreCase("FromSMS")){
            smsMode=true;
            llPayWith.setVisibility(View.GONE);
            llMemberNumber.setVisibility(View.GONE);
        }
        else {
            // The member-number row is hidden in both branches. Only the non-SMS branch needs the
            // account list.
            getAccountlist();
            llMemberNumber.setVisibility(View.GONE);
        }
        // The saved-payment query filters on the toolbar title, so it has to run after setToolbar
        // has set "DishHome".
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Async callbacks from getAcoountFromWeb can arrive after this point, which is why they
        // check realm.isClosed first.
        realm.close();
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
    public void setToolbar(String s) {
        toolbar = findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(s);
    }
    @OnClick(R.id.btn_proceed)
    public void proceed() {

        // The SMS path skips the account check, since no account is chosen in that mode.
        if(smsMode){
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {

                if (isAmountSpinner(59)) {
                    gotodialog();
                } else {
                    // The checks run in order and short-circuit, so parseInt is only reached on
                    // non-empty text. For example, "0" fails the < 1 test and "25" passes. Text
                    // that is not a whole number makes parseInt throw NumberFormatException.
                    if (txtAmount.getText().toString().equals("null") || txtAmount.getText().toString().isEmpty() || Integer.parseInt(txtAmount.getText().toString()) < 1) {
                        txtAmount.setError("Invalid Amount");
                    } else {
                        gotodialog();
                    }
                }
            }
        }
        else {
        // Rejects both an empty spinner and a placeholder entry reading "Select AccountNo", in any
        // letter case.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(DishhomeFragment.this,"Please Select Account Number",Toast.LENGTH_SHORT).show();
        }
        else {


            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {


                if (isAmountSpinner(59)) {
                    gotodialog();
                } else {
                    if (txtAmount.getText().toString().equals("null") || txtAmount.getText().toString().isEmpty() || Integer.parseInt(txtAmount.getText().toString()) < 1) {
                        txtAmount.setError("Invalid Amount");
                    } else {
                        gotodialog();
                    }
                }
            }
        }
        }
    }


    public void getAccountlist() {
        // Queries the database twice: once to test the size and once to fill the spinner.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {

            getAcoountFromWeb();
        }
    }
    private boolean isAmountSpinner(int id) {
        // True only when the company has more than one preset amount. With one entry or none, the
        // amount is typed instead.
        ArrayList<String> amount=CompanyCodes.getAmount(id);
        if(amount.size()>1){
            return true;
        }
        return false;
    }

    public void loadamount(int id) {

        ArrayList<String> amount = new ArrayList<>();
        amount.clear();
        // Replaces the empty list created above, so the adapter shows exactly what CompanyCodes
        // returns.
        amount = CompanyCodes.getAmount(id);
        if (isAmountSpinner(59)) {
            spinner_amount.setVisibility(View.VISIBLE);
            txtAmount.setVisibility(View.GONE);
            ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, amount);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(dataAdapter);
        }
       else{
            spinner_amount.setVisibility(View.GONE);
            txtAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds and sends the online recharge request. It is reached only from the PIN dialog outside
     * SMS mode, so the account spinner always has a selection here.
     */
    private void continueTransfer(String pin,Boolean rsa) {

        ZpayPreference prefence = new ZpayPreference(this);
        RechargeRequest request = new RechargeRequest();
        // The session token comes from stored preferences, so the request relies on an earlier
        // login having saved it.
        request.setTokenId(prefence.getTokenId());
        if (isAmountSpinner(59)) {
            request.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            request.setAmount(txtAmount.getText().toString());
        }

        // The company code is fixed at "59" and the service code at "0", matching the values
        // loadamount and gotoSMSMode use.
        request.setCompanycode(String.valueOf(59));
        request.setServicode(String.valueOf("0"));
        request.setServicenumber(dishhome_service.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());

        // The user IP field is filled with the device model and the MAC field with the device id,
        // both taken from DeviceUtil.
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));
        request.setTransactionpin(pin);
        request.setRSA(rsa);
        // This local dialog shadows the field of the same name, so getAcoountFromWeb's dialog is
        // untouched by this request.
        ProgressDialog dialog;
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        RechargeService app = new RechargeService(this);
        app.doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing())
                    dialog.dismiss();
                // The form is cleared when the success dialog closes, after print has read it.
                TransactionSuccessDialog success = new TransactionSuccessDialog(DishhomeFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text,Boolean rsa) {
                        // The success dialog reports the chosen action as text. "print" builds the
                        // PDF, and any other text goes to email().
                        if (text.equalsIgnoreCase("print")) {
                            print();
                        } else {
                            email();
                        }
                    }
                });
                success.setOnDismissListener(d -> AdslFragment.clearForm(((ViewGroup) findViewById(R.id.llParent))));
                success.show();
            }

        }, new FailureListener() {
            @Override
            public void onErrorListener(Object data) {

                // On failure only the progress dialog is dismissed, and the form keeps its values
                // for a retry.
                if (dialog.    isShowing())
                    dialog.dismiss();
            }
        });

 }
    public void gotodialog() {

        // Stays empty in SMS mode, so the summary dialog shows no account.
        String accountno="";
        if (smsMode) {

        } else {
            accountno=spinner_account.getSelectedItem().toString();
        }

        String desc = dishhome_service.getText().toString();
        String amount;
        if (isAmountSpinner(59)) {

            amount=spinner_amount.getSelectedItem().toString();
        } else {
            amount=txtAmount.getText().toString() ;
        }
        // Shows a summary of account, service number and amount. Only on agreement does the PIN
        // dialog open, so no request is built without both confirmations.
        DishHomeDialog dialog = new DishHomeDialog(this, accountno, desc,amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(DishhomeFragment.this, smsMode, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text,Boolean rsa)
                    {
                        // The same PIN text feeds both paths. In SMS mode rsa is ignored, because
                        // the PIN goes into the encrypted SMS body instead.
                        if (smsMode) {
                            gotoSMSMode(text);
                        } else {
                            continueTransfer(text, rsa);
                        }
                    }
                });
                pinDialog.show();
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which widen the PIN dialog to the
                // screen width. This must run after show(), once the window exists.
                pinDialog.getWindow().setLayout(-1, -2);
            }

            @Override
            public void onDisAgreed() {

            }
        });

        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    private void gotoSMSMode(String pin) {
        Uri sms_uri = Uri.parse("smsto:" + "37001");
        Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
        // The SMS payload mirrors the online request: same amount rule, company code 59, service
        // code "0", service number and PIN, with no account number.
        smsRequest request = new smsRequest();
        request.setPId(1);
        smsRequest.Body body = new smsRequest.Body();

        if (isAmountSpinner(59)) {
            body.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            body.setAmount(txtAmount.getText().toString());
        }

        body.setCompanyCode(String.valueOf(59));
        body.setServiceCode(String.valueOf("0"));
        body.setNo(dishhome_service.getText().toString());
        body.setPin(pin);
        // The date is the current epoch time in milliseconds as a decimal string, not a formatted
        // date.
        body.setDate(String.valueOf(System.currentTimeMillis()));
        request.setBody(body);

        // The request is first flattened by IndexedSmsRequest.getIndexed and then encrypted for
        // SMS, so the PIN never appears in clear text in the message.
        String alteredTurple = EncryptionDecrption.getencryptedataForSMS(IndexedSmsRequest.getIndexed(request), this);

        ZpayPreference preference = new ZpayPreference(this);
        String key = preference.getSMSKey();

        // The message body is the stored SMS key, then " !App!", then the encrypted payload. If no
        // key is stored, the body starts with whatever getSMSKey returns.
        sms_intent.putExtra("sms_body", key + " !App!" + alteredTurple);

        // ACTION_SENDTO opens a messaging app with the recipient and body prefilled. The user
        // still has to send it.
        startActivity(sms_intent);
    }


    public void print() {

        ZpayPreference preference = new ZpayPreference(this);
        PrintAssets graphics = new PrintAssets();
        // The receipt's from field is the stored member id, not the account chosen in the spinner.
        graphics.setFromAccount(preference.getMemberId());
        if (isAmountSpinner(59)) {
            graphics.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            graphics.setAmount(txtAmount.getText().toString());
        }

        graphics.setServiceNumber(dishhome_service.getText().toString());
        graphics.setServiceType("Dishhome");

        // Reads the form fields directly. It works after a recharge only because the form is
        // cleared later, when the success dialog is dismissed.
        GeneratePDF pdf = new GeneratePDF(this);
        CharSequence s = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date());
        // The file name combines the stored company name with a timestamp; "HH" is a 24-hour
        // clock, so morning and evening times in the same day differ.
        String pdfName = preference.getCopname() + "(" + s + ")";

        // write reports success as a boolean, and any false result is shown as an I/O error.
        if (pdf.write(pdfName, graphics)) {
            Toast.makeText(this, pdfName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }

    }
    private void email() {
    }
    public void getAcoountFromWeb() {
        // Not cancelable, so the user cannot interact with the form while accounts load.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        RechargeService services = new RechargeService(this);
        services.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing())
                    dialog.dismiss();
                // The response can arrive after onDestroy has closed Realm. Returning here avoids
                // writing through a closed instance.
                if (realm.isClosed())
                    return;
                AccountListResponse response = (AccountListResponse) data;
                // The list is stored first and then read back, so the spinner always shows the
                // database contents rather than the raw response.
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object errorMessage) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

private void loadAccountList(RealmResults<AccountList_DB> mobile_accountlist) {
    acc.clear();
    // Copies account numbers in database order. Position in acc equals position in the spinner,
    // which getSpinAccountText relies on.
    for (int i = 0; i < mobile_accountlist.size(); i++) {
        acc.add(mobile_accountlist.get(i).getAccountNo().toString());

    }
    ArrayAdapter dataAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, acc);
    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner_account.setAdapter(dataAdapter);
    // With exactly two entries, index 1 is preselected. If index 0 holds the "Select AccountNo"
    // entry that proceed rejects, the single real account ends up chosen.
    if (acc.size() == 2) {
        spinner_account.setSelection(1);
    }
}

    @OnClick(R.id.refresh_account)
    public void onRefreshViewClicked() {

        // Always goes to the web, bypassing the database check in getAccountlist.
        getAcoountFromWeb();
    }

    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        // Swaps the arrow icon to match the sheet state. Forcing a hidden sheet back to collapsed
        // keeps the saved-payments handle reachable.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, @BottomSheetBehavior.State int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Glide.with(getApplicationContext())
                                .load(R.drawable.ic_arrow_up)
                                .into(btnHide);
                        break;
                    }
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.ic_arrow_down)
                                .into(btnHide);
                        break;
                    }
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    @OnClick({ R.id.add, R.id.add_payments,  R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.add:
                // The second callback argument differs from proceed's validation. The
                // service-number annotation is still enforced before saving.
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    final String name = txtPaymentName.getText().toString();
                    // Only the payment name is checked here, because it carries no validation
                    // annotation.
                    if (name.length() != 0) {
                        addRecord();
                        // After saving, the screen returns to payment mode, and the list is
                        // rebuilt so the new entry and the count appear.
                        add.setVisibility(View.GONE);
                        proceed.setVisibility(View.VISIBLE);
                        ShowSavedTransactionDialog();
                    } else {
                        txtPaymentName.setError("This field cannot be empty");
                    }
                }
                break;
            case R.id.add_payments:

                // Collapses the sheet and shows the name field and Add button in place of Proceed,
                // so the next Add click saves the current form.
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);

                break;

            case R.id.btn_hide:
                // Any state other than expanded, including collapsed or settling, leads to
                // expanding.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;

        }
    }

    /**
     * Saves the current form as a ServiceList record. val1 is the account, val2 the service number
     * and val3 the amount, and the Pclicked handler reads them back in that order.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList list = realm.createObject(ServiceList.class);

        // The id is epoch seconds, e.g. 5999 ms gives 5. Two records saved within the same second
        // share an id, and deleteSavedData removes every record with that id.
        Long uniqueID = System.currentTimeMillis() / 1000;
        list.setId(uniqueID);
        list.setName(txtPaymentName.getText().toString());
        // The category is the toolbar title, the same value ShowSavedTransactionDialog filters on,
        // which keeps DishHome entries separate from other screens.
        list.setCat(tvTitleToolbar.getText().toString());

        // In SMS mode val1 is left unset, since there is no account selection.
        if (smsMode) {
        } else {

            list.setVal1(spinner_account.getSelectedItem().toString());
        }

        list.setVal2(dishhome_service.getText().toString());
        if (isAmountSpinner(59)) {
            list.setVal3(spinner_amount.getSelectedItem().toString());
        } else {

            list.setVal3(txtAmount.getText().toString());
        }
        realm.commitTransaction();
    }
    /**
     * Deletes all records with the given id inside one transaction.
     */
    private void deleteSavedData(Long data) {

        realm.beginTransaction();
        RealmResults<ServiceList> result = realm.where(ServiceList.class).equalTo("id", data).findAll();
        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();
        realm.commitTransaction();
        // Restarts this activity with the same intent, including the SMS flag, so the list, count
        // and adapter are rebuilt from the database.
        finish();
        startActivity(getIntent());
    }
    /**
     * Returns the last case-insensitive match, or 0 when none match. For items ["a","B","b"] and
     * text "b" it returns 2.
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

        // The query runs inside a write transaction, which commitTransaction closes at the end
        // whether or not any records exist.
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();

        // With no saved records, the label and list are left as they were and no adapter is
        // attached.
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList data) {
                    if (!smsMode) {
                        // If the saved account is no longer in the spinner, getSpinAccountText
                        // returns 0 and the first entry is selected.
                        spinner_account.setSelection(getSpinAccountText(spinner_account, data.getVal1()));
                    }
                    dishhome_service.setText(data.getVal2());
                    // The saved amount is restored into whichever amount view is active, using the
                    // same isAmountSpinner(59) rule as everywhere else.
                    if (isAmountSpinner(59)) {

                        spinner_amount.setSelection(getSpinAccountText(spinner_amount, data.getVal3()));
                    } else {
                        txtAmount.setText(data.getVal3());
                    }
                    if ( sheetBehavior.getState() ==  BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                }
            });


            // Adds a red Delete button under each swiped row. The click receives the row position,
            // which indexes the live results list.
            SwipeHelper swipeHelper = new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            DishhomeFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // Deletion restarts the activity, so the notify call that
                                    // follows only refreshes the list until that happens.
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
    /**
     * Tapping the typed-amount field starts a background refresh of the top-up amount list. The
     * field itself is not changed here.
     */
    @OnClick(R.id.txtAmount)
    public void onViewClicked() {
        getTopupAmountList(this);
    }
    /**
     * Static and driven only by the passed Context, so it opens its own Realm instance instead of
     * using the activity's field.
     */
    public static void getTopupAmountList(Context context) {
        ProgressDialog dialog;
        dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        // This Realm instance is opened here and closed when the request completes.
        Realm realm = Realm.getDefaultInstance();

        ZpayPreference preference = new ZpayPreference(context);

        TopUpAmountListRequest request = new TopUpAmountListRequest();
        // Company and service codes are sent as 0, and only the cooperative id from preferences
        // narrows the request.
        request.setCompanycode(0);
        request.setServicecode(0);
        request.setSaccosid(preference.getCooperativeId());

        RechargeService service = new RechargeService(context);
        service.getTopUoAmountList(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object data) {
                if (dialog.isShowing())
                    dialog.dismiss();
                TopUpAmountListResponse response = (TopUpAmountListResponse) data;
                // The response is stored for later use. Nothing on this screen reloads the amount
                // spinner from it.
                AmountListDBHandler.saveAmountListToDatabase(realm, response);
                realm.close();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object data) {
                if (dialog.isShowing())
                    dialog.dismiss();
                realm.close();
            }
        });
    }
}
