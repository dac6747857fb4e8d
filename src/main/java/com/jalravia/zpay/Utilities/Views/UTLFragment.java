/*
 * Runs a payment screen for company code 582: it collects a service number, an amount and, outside
 * SMS mode, a paying account, then confirms them in a UtlDialog and asks for a PIN in a PinDialog.
 * The PIN either goes into an encrypted SMS or into a RechargeService network request. Account
 * numbers come from a Realm cache, with a web fetch when the cache is empty. Saved payments are
 * ServiceList rows in the same Realm, filtered by the toolbar title and listed in a bottom sheet,
 * where a tap refills the form and a swipe deletes the row. onCreate must set the title before
 * loading saved payments, and must create sheetBehavior before any click handler or list callback
 * can read it.
 */
package com.jalravia.zpay.Utilities.Views;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.Toast;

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
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.customdialog.UtlDialog;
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
 * Extends AppCompatActivity, so it runs as an activity rather than a fragment. Its view fields are
 * used from onCreate onward.
 */
public class UTLFragment extends AppCompatActivity {

    Button add, addPayments, proceed, btnContact;
    EditText memberno;
    Spinner spinner_account, spinner_amount;
    /**
     * FormValidator.validate checks this annotation, so both proceed() and the add button reject
     * an empty service number.
     */
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    AutoCompleteTextView txt_landlinenumber;
    BoldTextView tvTitleToolbar;
    Toolbar toolbar;
    EditText txtAmount;
    ArrayList<Contacts> contacts;
    /**
     * Holds the account numbers behind spinner_account. loadAccountList clears and refills it, and
     * the spinner's adapter wraps this same list.
     */
    List<String> acc = new ArrayList<>();
    Realm realm;
    /**
     * Becomes true only in onCreate, when the FLAG extra equals "FromSMS" ignoring case. It
     * chooses the SMS path over the network path and stops the account spinner from being read.
     */
    Boolean smsMode = false;
    /**
     * Guards Check() so the contacts query and adapter build run at most once per activity
     * instance.
     */
    Boolean contacted = false;
    Contacts contact;
    /**
     * Used only by getAcoountFromWeb. continueTransfer shows its own local progress dialog
     * instead.
     */
    ProgressDialog dialog;
    LinearLayout llPayWith, llMemberNumber, llParent, llMain;
    ImageView refreshAccounts;

    /**
     * Each map holds "Name" and "Phone" keys. addContacts fills it, and simpleAdapter renders it
     * as suggestions.
     */
    private ArrayList<Map<String, String>> arrayListMap;
    private SimpleAdapter simpleAdapter;
    LinearLayout sheet;
    ImageView btnHide;
    private BottomSheetBehavior sheetBehavior;
    RegularTextView myPaymentId;
    RecyclerView rvPayments;
    EditText txtPaymentName;
    LinearLayout llPaymentName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_utl_fragment);
        ButterKnife.bind(this);
        setToolbar("UTL");
        Realm.init(this);
        // One Realm instance serves both the cached account list and the saved payments for the
        // whole activity.
        realm = Realm.getDefaultInstance();
        // Shows either the amount spinner or the free-text amount field, depending on how many
        // amounts CompanyCodes lists for 582.
        loadamount(582);
        contacts = new ArrayList<>();
        arrayListMap = new ArrayList<Map<String, String>>();
        // Picking a suggestion puts only the phone number into the field. For example,
        // "98-1234-567890" loses its dashes to become "981234567890" (12 chars), and the last-10
        // rule then gives "1234567890".
        txt_landlinenumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because the field's adapter is the SimpleAdapter built over
                // arrayListMap.
                Map<String, String> item = (Map<String, String>) parent.getItemAtPosition(position);
                String Name = item.get("Name");
                String Phone_Nummber = item.get("Phone");
                Phone_Nummber = Phone_Nummber.replace("-", "");
                // keep only the last 10 digits
                if (Phone_Nummber.length() > 10) {
                    Phone_Nummber = Phone_Nummber.substring(Phone_Nummber.length() - 10);
                }

                txt_landlinenumber.setText(Phone_Nummber);
            }
        });

        String Flag = getIntent().getStringExtra("FLAG");
        if (Flag != null && Flag.equalsIgnoreCase("FromSMS")) {
            smsMode = true;
            // In SMS mode no account is sent, so the account picker stays hidden and the account
            // list is never loaded.
            llPayWith.setVisibility(View.GONE);
            llMemberNumber.setVisibility(View.GONE);

        } else {
            getAccountlist();
            llMemberNumber.setVisibility(View.GONE);
        }
        // Must run after setToolbar, because the saved-payment query filters on the toolbar title
        // text.
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();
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

    public void setToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);

    }


    /**
     * Loads the contacts and builds the suggestion adapter the first time the number field holds
     * exactly 2 characters. Before that, simpleAdapter is still null when it is assigned below. At
     * exactly 10 characters the soft keyboard is hidden.
     */
    public void Check() {
        if (txt_landlinenumber.getText().length() == 2 && !contacted) {
            contacted = true;
            addContacts();
            simpleAdapter = new SimpleAdapter(this, arrayListMap, R.layout.contacts_cell,
                    new String[]{"Name", "Phone"},
                    new int[]{R.id.name, R.id.number});
        }
        txt_landlinenumber.setAdapter(simpleAdapter);
        if (txt_landlinenumber.getText().length() == 10) {
            hidekeyboard(this);
        }

    }

    /**
     * Validates before opening the confirmation dialog. SMS mode skips the account check.
     * Otherwise the "Select AccountNo" placeholder is refused with a toast.
     */
    public void proceed() {
        if (smsMode) {
            if (FormValidator.validate(UTLFragment.this, new SimpleErrorPopupCallback(this))) {
                if (isAmountSpinner(582)) {
                    gotoutldialog();
                } else {
                    // A typed amount passes only if it is non-empty, is not the literal text
                    // "null", and parses to at least 1. For example, "0" sets the "Invalid Amount"
                    // error and "50" opens the dialog.
                    if (!txtAmount.getText().toString().equals("null") && !txtAmount.getText().toString().isEmpty() && Integer.parseInt(txtAmount.getText().toString()) >= 1) {
                        gotoutldialog();
                    } else {
                        txtAmount.setError("Invalid Amount");
                    }
                }
            }
        } else{

            if(spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")){
                Toast.makeText(this,"Please Select Account Number",Toast.LENGTH_SHORT).show();
            }else {

                if (FormValidator.validate(UTLFragment.this, new SimpleErrorPopupCallback(this)) && FormValidator.validate(UTLFragment.this, new SimpleErrorPopupCallback(this, true))) {
                    if (isAmountSpinner(582)) {
                        gotoutldialog();
                    } else {
                        if (!txtAmount.getText().toString().equals("null") && !txtAmount.getText().toString().isEmpty() && Integer.parseInt(txtAmount.getText().toString()) >= 1) {
                            gotoutldialog();
                        } else {
                            txtAmount.setError("Invalid Amount");
                        }
                    }
                }
            }

        }
    }

    /**
     * Prefers the Realm cache and fetches from the web only when the cache has no rows. The cache
     * is queried twice when it is non-empty.
     */
    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }

    }

    /**
     * More than one configured amount means a fixed choice via the spinner. A list of zero or one
     * entries means the amount is typed.
     */
    private boolean isAmountSpinner(int companycode) {

        ArrayList<String> value = CompanyCodes.getAmount(companycode);

        return (value.size() > 1);
    }

    public void loadamount(int companycode) {
        ArrayList<String> temp = new ArrayList<>();
        temp.clear();
        ArrayList<String> values = CompanyCodes.getAmount(companycode);
        if (isAmountSpinner(companycode)) {
            spinner_amount.setVisibility(View.VISIBLE);
            txtAmount.setVisibility(View.GONE);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, values);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(adapter);

        } else {
            spinner_amount.setVisibility(View.GONE);
            txtAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds an smsRequest with PId 1 and a body of amount, company code, service code "0",
     * number, PIN and the epoch-millis time. It flattens the request through IndexedSmsRequest,
     * encrypts it, and prefixes the stored SMS key plus " !App!". ACTION_SENDTO then opens the
     * messaging app with the body prefilled, and the user still has to send it.
     */
    private void gotoSMSMode(String PIN) {
        Uri uri = Uri.parse("smsto:37001");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        smsRequest smsrequest = new smsRequest();
        smsrequest.setPId(1);
        smsRequest.Body body = new smsRequest.Body();
        if (isAmountSpinner(582)) {
            body.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            body.setAmount(txtAmount.getText().toString());
        }
        body.setCompanyCode(String.valueOf(582));
        body.setServiceCode("0");
        body.setNo(txt_landlinenumber.getText().toString());
        body.setPin(PIN);
        body.setDate(String.valueOf(System.currentTimeMillis()));
        smsrequest.setBody(body);
        IndexedSmsRequest rechargesms = IndexedSmsRequest.getIndexed(smsrequest);
        String encryptedsms = EncryptionDecrption.getencryptedataForSMS(rechargesms, this);
        encryptedsms = new ZpayPreference(this).getSMSKey() + " !App!" + encryptedsms;
        intent.putExtra("sms_body", encryptedsms);
        startActivity(intent);
    }


    /**
     * Fills a RechargeRequest from stored preferences, the form, device data and the PIN dialog's
     * PIN and RSA flag. It blocks the screen with a non-cancelable progress dialog until the
     * service calls back.
     */
    private void continueTransfer(String PIN, Boolean RSAencrytion) {
        ZpayPreference zpayPreference = new ZpayPreference(this);

        final RechargeRequest rechargeRequest = new RechargeRequest();
        rechargeRequest.setTokenId(zpayPreference.getTokenId());
        if (isAmountSpinner(582)) {
            rechargeRequest.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            rechargeRequest.setAmount(txtAmount.getText().toString());
        }
        rechargeRequest.setCompanycode(String.valueOf(582));
        rechargeRequest.setServicode(String.valueOf(0));
        rechargeRequest.setServicenumber(txt_landlinenumber.getText().toString());
        rechargeRequest.setUtildate("2017-1-1");

        // This is only reached outside SMS mode, where proceed() has already refused the
        // placeholder account.
        rechargeRequest.setAccountnumber(spinner_account.getSelectedItem().toString());
        rechargeRequest.setUserip(DeviceUtil.getDeviceModel());
        rechargeRequest.setUsermac(DeviceUtil.getDeviceId(this));
        rechargeRequest.setTransactionpin(PIN);
        rechargeRequest.setRSA(RSAencrytion);
        // A local dialog, captured by both callbacks and separate from the dialog field.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        new RechargeService(this).doRecharge(rechargeRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Clears the inputs under llParent once the server reports success, when the
                // success dialog closes (after print has read them).
                TransactionSuccessDialog success = new TransactionSuccessDialog(UTLFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String value, Boolean Valid) {
                        // The success dialog passes back a choice: "print", ignoring case, makes a
                        // PDF receipt, and any other value goes to email().
                        if (value.equalsIgnoreCase("print")) {
                            print();
                        } else {
                            email();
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
     * Gathers the same account, number and amount that the send paths use, and passes them to
     * UtlDialog for confirmation. The account is an empty string in SMS mode. Agreeing opens the
     * PIN dialog, and disagreeing does nothing.
     */
    public void gotoutldialog() {
        String acc = "";
        if (!smsMode) {
            acc = spinner_account.getSelectedItem().toString();
        }

        String Mno = txt_landlinenumber.getText().toString();
        String amt = "";

        if (isAmountSpinner(582)) {
            amt = spinner_amount.getSelectedItem().toString();
        } else {
            amt = txtAmount.getText().toString();
        }

        UtlDialog dialog = new UtlDialog(UTLFragment.this, acc, Mno, amt, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                final PinDialog pinDialog = new PinDialog(UTLFragment.this, smsMode, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String PIN, Boolean RSAencrytion) {
                        // The PIN dialog was created with smsMode, and the same flag picks the SMS
                        // or network send here.
                        if (smsMode) {
                            gotoSMSMode(PIN);
                        } else {
                            continueTransfer(PIN, RSAencrytion);
                        }
                    }
                });
                pinDialog.show();
                // Applied after show() so the dialog window spans the full screen width.
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }

    /**
     * The context must be an Activity because of the cast. With no focused view there is nothing
     * to hide, and the method returns null in both cases.
     */
    private TimerTask hidekeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View viewObject = ((Activity) context).getCurrentFocus();
        if (null == viewObject) {
            return null;
        }
        imm.hideSoftInputFromWindow(viewObject.getWindowToken(), 0);
        return null;
    }

    /**
     * Opens the system phone-number picker. Request code 46 is matched in onActivityResult.
     */
    public void clicked() {
        Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(i, 46);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Reads the NUMBER column of the picked row and strips dashes. Unlike the suggestion path,
        // it does not cut the number to its last 10 digits.
        if (reqCode == 46) {
            if (resultCode == RESULT_OK) {
                Uri contactData = data.getData();
                Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                cursor.moveToFirst();
                String number = cursor.getString(cursor.getColumnIndexOrThrow((ContactsContract.CommonDataKinds.Phone.NUMBER)));
                cursor.close();
                number = number.replace("-", "");
                txt_landlinenumber.setText(number);

            }
        }

    }


    /**
     * Builds a receipt from the member id, the current amount and service number, and type "UTL".
     * It writes a PDF named "<copname>(yyyy-MM-dd HH:mm:ss)", and the toast shows that name with
     * ".pdf" added.
     */
    public void print() {
        ZpayPreference zpayPreference = new ZpayPreference(this);
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(zpayPreference.getMemberId());
        if (isAmountSpinner(582)) {
            printAssets.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            printAssets.setAmount(txtAmount.getText().toString());
        }
        printAssets.setServiceNumber(txt_landlinenumber.getText().toString());
        printAssets.setServiceType("UTL");
        GeneratePDF pdf = new GeneratePDF(this);
        String TimeStamp = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        String filename = zpayPreference.getCopname() + "(" + TimeStamp + ")";
        if (pdf.write(filename, printAssets)) {
            Toast.makeText(this, filename + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    private void email() {

    }

    /**
     * Queries only contacts that have a phone number, sorted by upper-cased display name. Each row
     * becomes a Name/Phone map with dashes removed. Any exception is only logged, and the list
     * stays as far as it got.
     */
    public void addContacts() {
        arrayListMap.clear();
        try {
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1", null, "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
            Log.i("Contacts size: ", String.valueOf(phones.getCount()));
            if (phones.getCount() > 0) {
                while (phones.moveToNext()) {
                    contact = new Contacts();
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Map<String, String> datanum = new HashMap<String, String>();
                    datanum.put("Name", name);
                    datanum.put("Phone", phoneNumber.replace("-", ""));
                    arrayListMap.add(datanum);
                }
            }
            phones.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a successful fetch the list is saved to Realm and the spinner is reloaded from Realm
     * rather than from the response, so both show the same data. A failure only dismisses the
     * progress dialog.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(UTLFragment.this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(UTLFragment.this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse accountlistbackresponse = (AccountListResponse) object;
                AccountsDBHelper.saveAccountListToDatabase(realm, accountlistbackresponse.getList());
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
     * Each entry is the row's account number as text, in Realm result order, and replaces whatever
     * the spinner held before.
     */
    private void loadAccountList(RealmResults<AccountList_DB> accountlistResponceDb) {
        acc.clear();

        for (int i = 0; i < accountlistResponceDb.size(); i++) {
            acc.add(accountlistResponceDb.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> lads = new ArrayAdapter<String>(UTLFragment.this, android.R.layout.simple_spinner_item, acc);
        lads.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(lads);

        // a single real account next to the placeholder entry is preselected
        if(acc.size() == 2){
            spinner_account.setSelection(1);
        }

    }

    /**
     * Always goes to the web, bypassing the cached accounts, and then rewrites the cache.
     */
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    /**
     * Swaps the handle icon between a down arrow when expanded and an up arrow when collapsed. A
     * hidden sheet is put straight back to collapsed, so the sheet never stays hidden.
     */
    private void setBottomSheetBehavior() {

        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        Glide.with(getApplicationContext()).load(R.mipmap.ic_arrow_down).into(btnHide);

                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Glide.with(getApplicationContext()).load(R.drawable.ic_arrow_up).into(btnHide);

                    }
                    break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * "add" saves the form as a named payment and restores the proceed button. "btn_hide" toggles
     * the sheet between expanded and collapsed. "add_payments" shows the name field and add button
     * in place of proceed.
     */
    @OnClick({R.id.add, R.id.btn_hide, R.id.add_payments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                if (FormValidator.validate(UTLFragment.this, new SimpleErrorPopupCallback(this, true))) {

                    if (FormValidator.validate(UTLFragment.this, new SimpleErrorPopupCallback(this, true))) {
                        // An empty payment name blocks saving with a field error. It is checked by
                        // hand rather than by the validator.
                        if (txtPaymentName.getText().toString().length() != 0) {
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            // Rebuilds the list so the new row and its count appear.
                            ShowSavedTransactionDialog();
                        } else {
                            txtPaymentName.setError("This field cannot be empty");
                        }
                    }
                }
                break;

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
        }
    }

    /**
     * Saves the form as a ServiceList row: name, Cat set to the toolbar title, Val1 account (unset
     * in SMS mode), Val2 number and Val3 amount. The id is the current time in whole seconds. For
     * example, 1700000000123 ms gives 1700000000.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList saveRecharge = realm.createObject(ServiceList.class);
        saveRecharge.setId(System.currentTimeMillis() / 1000);
        saveRecharge.setName(txtPaymentName.getText().toString());
        saveRecharge.setCat(tvTitleToolbar.getText().toString());
        if (!smsMode) {
            saveRecharge.setVal1(spinner_account.getSelectedItem().toString());
        }
        saveRecharge.setVal2(txt_landlinenumber.getText().toString());
        // Val3 stores the text form of the amount in either mode, so Pclicked can restore it
        // through the spinner or the text field.
        if (isAmountSpinner(582)) {
            saveRecharge.setVal3(spinner_amount.getSelectedItem().toString());
        } else {
            saveRecharge.setVal3(txtAmount.getText().toString());
        }
        realm.commitTransaction();

    }

    /**
     * Deletes every row whose id matches, inside one transaction, so rows saved within the same
     * second go together.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("id", id).findAll();
        Log.i("resultkosize", String.valueOf(results.size()));
        results.deleteAllFromRealm();
        realm.commitTransaction();
        // restart the activity to rebuild the saved payments list
        finish();
        startActivity(getIntent());

    }


    /**
     * Scans all adapter items, comparing text without regard to case. The last match wins, and 0
     * is returned when nothing matches. For example, items ["Select AccountNo","A1","A2"] with
     * text "a2" return 2.
     */
    public int getSpinAccountText(Spinner sp ,String text){
        int pos = 0;
        for(int i=0;i<sp.getAdapter().getCount();i++) {
            String x = sp.getAdapter().getItem(i).toString();
            if(x.equalsIgnoreCase(text)) {
                pos = i;
            }
        }
        return pos;
    }
    /**
     * Lists the saved payments whose Cat equals the toolbar title. With no rows it leaves the
     * header and the list untouched. Each call attaches a new adapter and a new SwipeHelper to
     * rvPayments.
     */
    private void ShowSavedTransactionDialog() {

        realm.beginTransaction();
        RealmResults<ServiceList> realmResults = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();
        if (realmResults.size() >= 1) {
            // With 3 matching rows the header reads "My Payments(3)".
            myPaymentId.setText("My Payments(" + String.valueOf(realmResults.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter paymentsAdapter = new PaymentsAdapter(this, realmResults, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList obj) {
                    if (!smsMode) {
                        // Picks the spinner entry matching the saved account. If the account is no
                        // longer in the list, position 0 is selected.
                        spinner_account.setSelection(getSpinAccountText(spinner_account,obj.getVal1()));

                    }
                    txt_landlinenumber.setText(obj.getVal2());
                    if (isAmountSpinner(582)) {
                        spinner_amount.setSelection(getSpinAccountText(spinner_amount,obj.getVal3()));

                    } else {
                        txtAmount.setText(obj.getVal3());

                    }
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            UTLFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // pos indexes the same realmResults the adapter shows, so the
                                    // swiped row's id is the one deleted.
                                    deleteSavedData(realmResults.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }
                    ));
                }
            };
            rvPayments.setAdapter(paymentsAdapter);
        }
        realm.commitTransaction();
    }
}
