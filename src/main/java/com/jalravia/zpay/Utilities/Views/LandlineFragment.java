/*
 * A screen for paying a landline bill. The user gets a 9-digit number by typing it, by picking
 * from contact suggestions, or from the contact picker. In online mode the user also picks a
 * source account, which is loaded from the Realm cache or fetched through RechargeService. The
 * amount comes from a spinner or a text field, depending on what CompanyCodes.getAmount(2)
 * returns. Proceeding validates the form, then shows LandlineDialog and then PinDialog. The PIN
 * either sends a RechargeRequest over the network or opens an encrypted SMS, depending on the
 * smsMode flag set once in onCreate. Saved payments are ServiceList rows in Realm, keyed by the
 * toolbar title; they are listed in a bottom sheet where a tap refills the form and a swipe
 * deletes a row.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.customdialog.LandlineDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CompanyCodes;
import com.jalravia.zpay.Utilities.model.CompanyService;
import com.jalravia.zpay.Utilities.model.Contacts;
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

public class LandlineFragment extends AppCompatActivity {
    /**
     * FormValidator checks NotEmpty first (order 1) and then MinLength 9 (order 2). This is the
     * only annotated field, so the amount and payment name are checked by hand in proceeds and
     * onViewClicked.
     */
    @BindView(R.id.landlinenumber)
    @NotEmpty(order = 1, messageId = R.string.nonempty)
    @MinLength(value = 9, order = 2, messageId = R.string.validation_landlinenumber_length)
    AutoCompleteTextView landlinenumber;

    CompanyService service;
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    /**
     * Account numbers backing spinner_account; loadAccountList clears and refills this list each
     * time it runs.
     */
    List<String> acc = new ArrayList<String>();
    List<String> amounts = new ArrayList<String>();
    @BindView(R.id.txt_amount)
    EditText txtAmount;
    EditText memberno;
    Contacts contact;
    /**
     * Opened in onCreate and closed in onDestroy; every Realm read and write in this class goes
     * through this one instance.
     */
    Realm realm;
    ArrayList<Contacts> contacts;

    /**
     * contacted makes Check load the contacts only once. smsMode is read from the intent in
     * onCreate; it hides the account choice and sends the PIN to gotoSMSMode instead of
     * continueTransfer.
     */
    Boolean contacted = false, smsMode = false;
    /**
     * Progress dialog used only by getAcoountFromWeb; continueTransfer shows its own local dialog
     * instead.
     */
    ProgressDialog dialog;
    @BindView(R.id.member_number)
    LinearLayout llMemberNumber;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    /**
     * Rows with "Name" and "Phone" keys filled by addContacts, shown through simpleAdapter and
     * read back by the suggestion click listener in onCreate.
     */
    private ArrayList<Map<String, String>> arrayListMap;
    private SimpleAdapter simpleAdapter;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    /**
     * Assigned in setBottomSheetBehavior. The click handlers and the saved-payment callbacks read
     * it, so it must be set before the user can interact.
     */
    private BottomSheetBehavior sheetBehavior;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_pay_with)
    LinearLayout llPayWith;
    @BindView(R.id.ll_payment_name)
    LinearLayout llPaymentName;
    @BindView(R.id.btnContact)
    Button btnContact;
    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.my_paymentID)
    RegularTextView myPaymentId;

    /**
     * The order matters: views are bound first, Realm is initialised before getDefaultInstance,
     * and the toolbar title is set before ShowSavedTransactionDialog, because that query filters
     * on the title text.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_landline_fragment);
        ButterKnife.bind(this);
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        // The title also serves as the saved-payment category: addRecord stores it as Cat and
        // ShowSavedTransactionDialog queries by it, so changing this string hides rows saved under
        // the old title.
        setToolbar("LandLine");
        // 2 is the service code used for every amount lookup in this class.
        loadamount(2);
        contacts = new ArrayList<Contacts>();
        arrayListMap = new ArrayList<Map<String, String>>();
        landlinenumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {

                // The item is one of the maps built by addContacts, whose phone values already
                // have dashes removed.
                Map<String, String> map = (Map<String, String>) listView.getItemAtPosition(position);
                String name = map.get("Name");
                String phone = map.get("Phone");
                // Dashes are removed first, then a "+9771" prefix is rewritten to "01", as for a
                // picked contact, giving the 9-digit local landline form.
                String actual = phone.replace("-", "");
                String actualNumber = "";
                // Example: "+97714123456" has 12 characters, so the prefix is replaced, giving
                // "014123456". A 9-character local number such as "014123456" is kept as it is.
                // The length of the result is not checked here, unlike in onActivityResult.
                if (actual.length() > 9) {
                    // phone number contains country code
                    actualNumber = actual.replace("+9771", "01");
                } else {
                    // phone number is local
                    actualNumber = actual;
                }
                landlinenumber.setText(actualNumber);
            }
        });

        Intent getSMSMode = getIntent();
        String stringMode = getSMSMode.getStringExtra("FLAG");
        // "FromSMS" is matched case-insensitively; a missing or different FLAG value selects
        // online mode.
        if (stringMode != null && stringMode.equalsIgnoreCase("FromSMS")) {
            smsMode = true;
            // With the account row hidden, later code skips reading spinner_account whenever
            // smsMode is true.
            llPayWith.setVisibility(View.GONE);
            llMemberNumber.setVisibility(View.GONE);
        } else {
            // Fills the account spinner from the cache or the network; SMS mode never loads
            // accounts.
            getAccountlist();
            llMemberNumber.setVisibility(View.GONE);
        }


        // Runs before setBottomSheetBehavior, but the saved-payment callbacks only read
        // sheetBehavior when a row is tapped or swiped, by which time it is set.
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
        // Pairs with Realm.getDefaultInstance in onCreate.
        realm.close();
    }

    public void setToolbar(String title) {
        toolbar = findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        // Shows the up arrow that onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }


    /**
     * Returns true only when CompanyCodes offers more than one amount. With zero or one entry the
     * amount is typed. Every amount read in this class branches on this same call, so it always
     * agrees with the view that loadamount made visible.
     */
    private boolean isAmountSpinner(int val) {
        // val : 2 = landline
        boolean check;
        ArrayList<String> amounts;
        amounts = CompanyCodes.getAmount(val);
        if (amounts.size() > 1) {
            check = true;
        } else {
            check = false;
        }

        return check;
    }

    /**
     * When the service has a fixed amount list, only the spinner is shown and it is filled with
     * that list; otherwise only the text field is shown. Exactly one of the two views is visible
     * after this call.
     */
    public void loadamount(int val) {
        // val : 2 = landline
        List<String> amounts = new ArrayList<String>();
        amounts.clear();
        ArrayList<String> temp = CompanyCodes.getAmount(val);
        boolean check = isAmountSpinner(val);
        if (check) {
            spinner_amount.setVisibility(View.VISIBLE);
            txtAmount.setVisibility(View.GONE);
            // The adapter uses the list from CompanyCodes directly.
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, temp);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(dataAdapter);
        } else {
            spinner_amount.setVisibility(View.GONE);
            txtAmount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * When the text reaches exactly two characters for the first time, contacts are loaded and the
     * suggestion adapter is built once; later calls reuse it. Until that first load, simpleAdapter
     * is null and null is passed to setAdapter. At nine characters the keyboard is hidden.
     */
    public void Check() {
        if (landlinenumber.getText().length() == 2 && !contacted) {
            contacted = true;
            addContacts();
            simpleAdapter = new SimpleAdapter(LandlineFragment.this, arrayListMap, R.layout.contacts_cell, new String[]{"Name", "Phone"}, new int[]{R.id.name, R.id.number});
        }
        landlinenumber.setAdapter(simpleAdapter);
        if (landlinenumber.getText().length() == 9) {

            hidekeyboard(LandlineFragment.this);
        }
    }

    /**
     * Both branches run the same form and amount checks; only online mode also requires an
     * account. A spinner amount needs no further check, because the spinner always holds a value
     * from CompanyCodes.
     */
    public void proceeds() {
        if (smsMode) {
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {
                boolean check = isAmountSpinner(2);
                if (check) {
                    gotolandlinedialog();
                } else {
                    // Accepts typed amounts of 1 or more. The text must parse as an int, so a
                    // value such as "12.5" or one too large for an int is rejected as invalid.
                    if (!txtAmount.getText().toString().equals("null") && !txtAmount.getText().toString().isEmpty() && JavaUtils.isAmountAtLeastOne(txtAmount.getText().toString())) {
                        gotolandlinedialog();
                    } else {
                        txtAmount.setError("Invalid Amount");
                    }
                }

            }
        } else if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else {
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {
                boolean check = isAmountSpinner(2);
                if (check) {
                    gotolandlinedialog();
                } else {
                    if (!txtAmount.getText().toString().equals("null") && !txtAmount.getText().toString().isEmpty() && JavaUtils.isAmountAtLeastOne(txtAmount.getText().toString())) {
                        gotolandlinedialog();
                    } else {
                        txtAmount.setError("Invalid Amount");
                    }
                }

            }
        }

    }


    /**
     * The cached Realm list is used when it is non-empty; otherwise the list is fetched from the
     * web, which also stores it in Realm for next time.
     */
    public void getAccountlist() {
        RealmResults<AccountList_DB> list = AccountsDBHelper.getAccountListFromdatabase(realm);
        if (list.size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();

        }
    }


    /**
     * tp is the PIN and isRsa is the status flag from PinDialog. The request is built from the
     * current form values, with the same fixed company code 585 and service code 2 that
     * gotoSMSMode puts in the SMS body.
     */
    private void continueTransfer(String tp, Boolean isRsa) {
        ZpayPreference pref = new ZpayPreference(this);
        RechargeRequest rechargeRequest = new RechargeRequest();
        rechargeRequest.setTokenId(pref.getTokenId());
        boolean check = isAmountSpinner(2);
        if (check) {
            // Chosen with the same isAmountSpinner(2) test as in loadamount, so the value is read
            // from the view that is visible.
            rechargeRequest.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            rechargeRequest.setAmount(txtAmount.getText().toString());
        }
        rechargeRequest.setCompanycode(String.valueOf(585));
        rechargeRequest.setServicode(String.valueOf(2));
        rechargeRequest.setServicenumber(landlinenumber.getText().toString());
        rechargeRequest.setUtildate("2017-1-1");
        rechargeRequest.setAccountnumber(spinner_account.getSelectedItem().toString());
        rechargeRequest.setUserip(DeviceUtil.getDeviceModel());
        rechargeRequest.setUsermac(DeviceUtil.getDeviceId(this));
        rechargeRequest.setTransactionpin(tp);
        rechargeRequest.setRSA(isRsa);
        // This dialog is final and local so each callback dismisses the one it opened. Making it
        // non-cancelable blocks input until either callback runs.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();

        new RechargeService(LandlineFragment.this).doRecharge(rechargeRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object s) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The form is cleared only after a successful recharge, when the success dialog
                // closes (after print has read it), so a failed request leaves the entered values
                // for a retry.
                TransactionSuccessDialog success = new TransactionSuccessDialog(LandlineFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean status) {
                        // Any text other than "print" (any case) goes to email.
                        if (text.equalsIgnoreCase("print"))
                            print();
                        else
                            email();

                    }
                });
                // clearForm is a static helper of AdslFragment, applied here to the view tree
                // under llParent.
                success.setOnDismissListener(d -> AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent)));
                success.show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object s) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    public void gotomainactivity() {
        // Starts MainActivity without finishing this screen.
        startActivity(new Intent(LandlineFragment.this, MainActivity.class));
    }

    /**
     * Gathers the values to confirm; the account is an empty string in SMS mode. The callbacks run
     * in this order: agree, then PinDialog, then smsMode decides between SMS and the network.
     * Disagreeing does nothing and leaves the form as it is.
     */
    public void gotolandlinedialog() {
        // 2 : for landline
        String temp = "";
        if (!smsMode) {
            temp = spinner_account.getSelectedItem().toString();
        }
        String conatctNo = landlinenumber.getText().toString();

        String amount = "";
        boolean check = isAmountSpinner(2);
        if (check) {
            amount = spinner_amount.getSelectedItem().toString();
        } else {
            amount = txtAmount.getText().toString();
        }
        LandlineDialog customDialog = new LandlineDialog(LandlineFragment.this, temp, conatctNo, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                // smsMode is passed to PinDialog too. Its callback text is the PIN, and its status
                // becomes the RSA flag of the online request.
                final PinDialog pinDialog = new PinDialog(LandlineFragment.this, smsMode, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean status) {
                        if (smsMode) {
                            gotoSMSMode(text);

                        } else {
                            continueTransfer(text, status);
                        }

                    }
                });
                pinDialog.show();
                // The layout is set after show, so the full width applies to the window that show
                // created.
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //Controlling width and height.
            }

            @Override
            public void onDisAgreed() {

            }

        });
        customDialog.show(getSupportFragmentManager(), customDialog.getTag());
    }

    /**
     * Builds an smsRequest with PId 1 and a body that mirrors the online request. The date is the
     * current epoch time in milliseconds as a string. The request is converted to its indexed form
     * and encrypted. An ACTION_SENDTO intent then opens a messaging app with the body filled in;
     * the message is not sent from this code.
     */
    private void gotoSMSMode(String text) {
        String sendsms_number = "smsto:37001";
        Uri uri = Uri.parse(sendsms_number);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        smsRequest request = new smsRequest();
        request.setPId(1);
        smsRequest.Body body = new smsRequest.Body();
        String amount = "";
        boolean check = isAmountSpinner(2);
        if (check) {
            amount = spinner_amount.getSelectedItem().toString();
        } else {
            amount = txtAmount.getText().toString();
        }
        body.setAmount(amount);
        body.setCompanyCode(String.valueOf(585));
        body.setServiceCode(String.valueOf(2));
        body.setNo(landlinenumber.getText().toString());
        body.setPin(text);
        body.setDate(String.valueOf(System.currentTimeMillis()));
        request.setBody(body);
        IndexedSmsRequest indexedSmsRequest = IndexedSmsRequest.getIndexed(request);
        String encrptedat = EncryptionDecrption.getencryptedataForSMS(indexedSmsRequest, LandlineFragment.this);
        ZpayPreference pref = new ZpayPreference(LandlineFragment.this);
        // The body is the SMS key from preferences, followed by " !App!" and the encrypted text.
        intent.putExtra("sms_body", pref.getSMSKey() + " !App!" + encrptedat);
        startActivity(intent);

    }


    /**
     * Uses the window token of the focused view; when nothing has focus it returns without hiding
     * the keyboard. It returns null in both cases.
     */
    private TimerTask hidekeyboard(Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View v = ((Activity) context).getCurrentFocus();
        if (v == null)
            return null;

        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return null;
    }


    /**
     * Picks from phone rows, so the result URI points at a single number. Request code 46 is
     * matched in onActivityResult.
     */
    public void clicked() {
        Intent contacintent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);

        startActivityForResult(contacintent, 46);
    }


    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (reqCode == 46) {

                Uri contactData = data.getData();

                Cursor c;
                c = getContentResolver().query(contactData, null, null, null, null);

                c.moveToFirst();
                String number = c
                        .getString(c
                                .getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                c.close();
                String one = number.replace("-", "");
                String cc = one.replace("+9771", "01");
                if (cc.length() != 9) {
                    Toast.makeText(this, "Please Select Landline Number", Toast.LENGTH_SHORT).show();
                    landlinenumber.setText("");
                } else {
                    landlinenumber.setText(cc);
                }


            }
        }
    }

    /**
     * Reads the form as it stands, so it must run while the success dialog is still open, before
     * its dismiss clears the form. The member id from preferences is printed as the source
     * account.
     */
    public void print() {

        ZpayPreference pref = new ZpayPreference(this);
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(pref.getMemberId());
        boolean check = isAmountSpinner(2);
        if (check) {
            printAssets.setAmount(spinner_amount.getSelectedItem().toString());
        } else {
            printAssets.setAmount(txtAmount.getText().toString());
        }
        printAssets.setServiceNumber(landlinenumber.getText().toString());
        printAssets.setServiceType("Landline");
        GeneratePDF pdf = new GeneratePDF(this);
        // The file name uses the corporate name from preferences and the current time with a
        // 24-hour "HH", so a morning and an evening print differ.
        CharSequence time = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date());
        final String filename = pref.getCopname() + "(" + time.toString() + ")";
        // write returns false on failure, which shows the "I/O error" toast instead of the file
        // name.
        boolean status = pdf.write(filename, printAssets);
        if (status) {
            // showing a simple message.
            Toast.makeText(this, filename + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    private void email() {

    }

    /**
     * Queries phone rows that have a number, sorted by upper-cased display name, and adds one map
     * per row. A contact with two numbers therefore gives two suggestions. The list is cleared
     * first so repeated calls do not duplicate rows. Any exception is printed, and rows added
     * before it are kept.
     */
    public void addContacts() {
        arrayListMap.clear();
        try {
            ContentResolver cr = getContentResolver();
            Cursor cur = cr
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
                                    + " = 1",
                            null,
                            "UPPER("
                                    + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME
                                    + ") ASC");
            Log.i("Contacts size: ", String.valueOf(cur.getCount()));
            if (cur.getCount() > 0) {
                while (cur.moveToNext()) {
                    contact = new Contacts();
                    String name = cur
                            .getString(cur
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = cur
                            .getString(cur
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Map<String, String> namePhoneType = new HashMap<String, String>();
                    namePhoneType.put("Name", name);
                    // Dashes are removed here, but a "+9771" prefix is rewritten only when a
                    // suggestion is picked.
                    namePhoneType.put("Phone", phoneNumber.replace("-", ""));
                    arrayListMap.add(namePhoneType);

                }

            }
            cur.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the shared dialog field. On success the response is saved to Realm and the spinner is
     * reloaded from Realm, so it shows the stored list. The refresh icon calls this method
     * directly, skipping the cache check in getAccountlist.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(LandlineFragment.this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object s) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse response = (AccountListResponse) s;
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object s) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Copies each account number into acc and rebuilds the spinner adapter. Example: with exactly
     * two accounts, index 1 is preselected; with any other count the spinner keeps its default
     * first entry.
     */
    private void loadAccountList(RealmResults<AccountList_DB> list) {
        acc.clear();
        for (int i = 0; i < list.size(); i++) {
            acc.add(list.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapter);
        if (acc.size() == 2)
            spinner_account.setSelection(1);


    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    /**
     * The arrow icon follows the sheet state: down when expanded, up when collapsed. A hidden
     * state is forced back to collapsed, so the sheet cannot be dismissed fully.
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
     * add validates the number and then the payment name, saves the row, swaps the buttons back
     * and rebuilds the saved list. add_payments shows the name field and puts Add in place of
     * Proceed. btn_hide toggles the sheet between expanded and collapsed.
     */
    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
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
                break;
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
        }
    }


    /**
     * The id is the current time in whole seconds. val1 is the account and is left unset in SMS
     * mode, val2 is the number and val3 is the amount; Pclicked reads them back in the same roles.
     * Cat is the toolbar title.
     */
    public void addRecord() {
        // Realm only allows createObject and setters inside a write transaction, which is
        // committed at the end of this method.
        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        serviceList.setId(System.currentTimeMillis() / 1000);
        serviceList.setName(txtPaymentName.getText().toString());
        serviceList.setCat(tvTitleToolbar.getText().toString());
        if (!smsMode) {
            serviceList.setVal1(spinner_account.getSelectedItem().toString());
        }
        serviceList.setVal2(landlinenumber.getText().toString());
        boolean check = isAmountSpinner(2);
        if (check) {
            serviceList.setVal3(spinner_amount.getSelectedItem().toString());
        } else {
            serviceList.setVal3(txtAmount.getText().toString());
        }
        realm.commitTransaction();
    }

    /**
     * Deletes every row whose id matches, then finishes and restarts the activity with the same
     * intent. This rebuilds the list and the form, and keeps the FLAG extra, so the mode stays the
     * same.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("id", id).findAll();
        Log.i("resultkosize", String.valueOf(results.size()));
        results.deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());

    }



    /**
     * Returns the index of the last case-insensitive match, or 0 if nothing matches. Example: for
     * items [A, B, b] and thing "B" the result is 2. A null thing never matches, so 0 is returned.
     */
    public int getSpinAccountText(Spinner spinner, String thing) {
        int pos = 0;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(thing)) {
                pos = i;
            }

        }
        return pos;
    }

    /**
     * Runs the query inside a write transaction. When no row has this category, the count text and
     * the list are left unchanged. The adapter and the swipe handler both use the same live
     * results, so row positions index into them.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(LandlineFragment.this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList data) {
                    // In SMS mode the account spinner is skipped, matching addRecord, which stores
                    // no account there.
                    if (!smsMode)
                        spinner_account.setSelection(getSpinAccountText(spinner_account, data.getVal1()));
                    landlinenumber.setText(data.getVal2());
                    boolean check = isAmountSpinner(2);
                    if (check) {
                        // The amount goes to whichever view isAmountSpinner(2) selects, matching
                        // how addRecord stored it.
                        spinner_amount.setSelection(getSpinAccountText(spinner_amount, data.getVal3()));
                    } else {
                        txtAmount.setText(data.getVal3());
                    }
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });


            // Adds one red Delete button under each swiped row of rvPayments.
            SwipeHelper swipeHelper = new SwipeHelper(LandlineFragment.this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(
                            LandlineFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // deleteSavedData restarts the activity, so the notify that
                                    // follows only refreshes the screen being closed.
                                    deleteSavedData(results.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();

                                }
                            }
                    ));
                }
            };

            rvPayments.setAdapter(adapter);
        }

        // Commits the transaction opened at the top even when no rows were found.
        realm.commitTransaction();
    }
}
