/*
 * Runs the bill-payment screen titled "Subishu". It collects a landline number, a customer id and
 * an amount. Outside SMS mode it also needs a debit account from the account spinner. Proceed
 * validates the form, shows a SubisuDialog confirmation and then a PinDialog. The PIN either goes
 * into an encrypted SMS handed to the phone's messaging app, or into a RechargeRequest sent
 * through RechargeService, whose success offers a PDF receipt. A bottom sheet lists payments saved
 * in Realm under the toolbar title; tapping one refills the form, and swiping one deletes it.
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
import android.os.Handler;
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
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.customdialog.SubisuDialog;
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
 * Activity holding the whole payment flow. The smsMode flag, set once in onCreate, decides which
 * views are shown, which checks proceeds runs and whether the PIN ends in an SMS or a network
 * request.
 */
public class SubisuFragment extends AppCompatActivity {

    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    @BindView(R.id.txt_landlinenumber)
    @NotEmpty(order = 1,messageId = R.string.nonempty)
    AutoCompleteTextView txt_landlinenumber;
    @BindView(R.id.txt_customerid)
    @NotEmpty(order = 3,messageId = R.string.nonempty)
    EditText txt_customerid;
    @BindView(R.id.txt_amount)
    @NotEmpty(order = 4,messageId = R.string.nonempty)
    EditText txt_amount;
    @BindView(R.id.spinner_amount)
    Spinner spinner_amount;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.tvTitleToolbar)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.appBar)
    Toolbar toolbar;

    @BindView(R.id.bottom_sheet)
    LinearLayout sheet;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.rvPayments)
    RecyclerView rvPayments;
    @BindView(R.id.txtPaymentName)
    EditText txtPaymentName;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.memberno)
    EditText memberno;
    Button btnContact;

    @BindView(R.id.btn_hide)
    ImageView btnHide;
    /**
     * Created in setBottomSheetBehavior after binding. The hide, add-payments, item-tap and swipe
     * handlers all read or change its state.
     */
    private BottomSheetBehavior sheetBehavior;
    @BindView(R.id.add)
    Button add;
    /**
     * Default Realm instance opened in onCreate. It backs the cached account list and the saved
     * payments; every write here runs between beginTransaction and commitTransaction.
     */
    Realm realm;
    @BindView(R.id.llMemberNumber)
    LinearLayout llMemberNumber;
    @BindView(R.id.llPayWith)
    LinearLayout llPayWith;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.llPaymentName)
    LinearLayout llPaymentName;
    @BindView(R.id.llMain)
    LinearLayout llMain;
    @BindView(R.id.llParent)
    LinearLayout llParent;

    /**
     * Progress dialog for the account fetch only; continueTransfer uses its own local dialog with
     * the same name.
     */
    ProgressDialog dialog;
    /**
     * Account numbers currently bound to spinner_account, rebuilt in place by loadAccountList.
     */
    List<String> acc = new ArrayList<>();
    String amountfromServer, payWith;
    String customerId;
    String planType;
    /**
     * Simple Adapter for populating the data from List<Map> to the AutoCompleteTextView
     */
    private SimpleAdapter simpleAdapter;
    /**
     * List<Map> that contains the data from Contacts to pass it to the AutoCompleteTextView using Adapter
     */
    private ArrayList<Map<String,String>> arrayListMap;
    /**
     * Becomes true the first time Check loads the contacts, so the contacts query runs at most
     * once per screen.
     */
    Boolean contacted=false;

    Contacts contact;

    ArrayList<Contacts> contacts;
    /**
     * True only when the launching intent carries FLAG "FromSMS". In that mode no account list is
     * loaded and the PIN is sent by SMS.
     */
    Boolean smsMode=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_subisu_fragment);
        // Binding must come before setToolbar and loadamount, because both touch bound views.
        ButterKnife.bind(this);
        // The title text is also the Cat key that addRecord writes and ShowSavedTransactionDialog
        // queries. Changing it hides payments saved under the old title.
        setToolbar("Subishu");
        // Realm must be initialised before getDefaultInstance can return an instance.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        // Decides once whether the amount is picked from a spinner or typed, based on how many
        // amounts CompanyCodes lists for code 596.
        loadamount(596);
        contacts=new ArrayList<>();
        arrayListMap=new ArrayList<>();

        //set OnItemClickListener on AutoCompleteTextView
        txt_landlinenumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item is one of the maps built by addContacts, with the keys "Name" and
                // "Phone".
                Map<String,String> hm = (Map<String,String>) parent.getItemAtPosition(position);
                String name=hm.get("Name");
                String number=hm.get("Phone");

                // Dashes are removed and only the last 10 characters are kept. For example,
                // "+1-555-123-4567" becomes "+15551234567" (12 characters) and then "5551234567".
                number=number.replace("-","");

                if (number.length()>10){
                    number=number.substring(number.length()-10);
                }
                txt_landlinenumber.setText(number);
            }
        });
        String flag = getIntent().getStringExtra("FLAG");


        // The null check comes first, so a launch without the extra falls into the wallet branch.
        if (flag!=null && flag.equalsIgnoreCase("FromSMS")){

            smsMode=true;
            llPayWith.setVisibility(View.GONE);
            llMemberNumber.setVisibility(View.GONE);
        }else {

            // The account spinner is filled only outside SMS mode; in SMS mode it stays empty and
            // hidden with llPayWith.
            getAccountlist();
            // The member-number row is hidden in both branches.
            llMemberNumber.setVisibility(View.GONE);
        }
        // Must run after setToolbar, because its query filters on the toolbar title.
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();
    }

    /**
     * Returns true when CompanyCodes lists more than one amount for the key, meaning the amount is
     * a fixed choice. One amount or none means a typed amount.
     */
    private boolean isAmountSpinner(int key){
        ArrayList<String> amount = CompanyCodes.getAmount(key);
        if(amount.size()>1){
            return true;
        }else{
            return false;
        }


    }

    /**
     *
     * @param key  - Company code of each service
     */
    public void loadamount(int key) {
        // The new list is replaced right away by the list CompanyCodes returns; only that returned
        // list feeds the spinner.
        ArrayList<String> amount=new ArrayList<>();
        amount.clear();
        amount=CompanyCodes.getAmount(key);
        // Exactly one of the two amount views is left visible, so the user sees either the spinner
        // or the text field, never both.
        if (isAmountSpinner(key)){
            spinner_amount.setVisibility(View.VISIBLE);
            txt_amount.setVisibility(View.GONE);

            ArrayAdapter dataAdapter = new ArrayAdapter<>(SubisuFragment.this, android.R.layout.simple_spinner_item, amount);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(dataAdapter);
        }else{
            spinner_amount.setVisibility(View.GONE);
            txt_amount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar's up arrow behaves like the back key.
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
     * Common setting of Toolbar
     * @param title
     */
    public void setToolbar(String title) {
        // The same toolbar view that ButterKnife bound is looked up again and made the action bar,
        // so the up arrow enabled below reaches onSupportNavigateUp.
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }

    @OnClick(R.id.proceed)
    public void proceeds() {

        // In SMS mode there is no account to check, so the annotated fields are validated first.
        if (smsMode){
             //Launched from the SMS inbox

            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {


                // With fixed amount choices the range check is skipped and the confirmation opens.
                if (isAmountSpinner(596)){

                    gotosubisudialog();

                }else {


                    Float amount = Float.parseFloat(txt_amount.getText().toString());
                    // Both bounds are inclusive: 400 and 30000 pass, while 399.5 or 30000.01 fall
                    // to the error below.
                    if ((amount >= 400.0f) && (amount <= 30000.0f)) {


                        // The annotation checks run again before the confirmation opens.
                        if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                            gotosubisudialog();
                        }

                    } else {
                        txt_amount.setError("Please enter amount in range (400 - 30,000)");
                    }



                }

            }

        }else {



            // "Select AccountNo" counts as no choice; the match ignores case and surrounding
            // spaces.
            if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
              Toast.makeText(SubisuFragment.this, "Please Select Account Number",Toast.LENGTH_SHORT).show();
            } else {


                // With fixed amounts the dialog opens after the account check and form
                // validation.
                if (isAmountSpinner(596)){
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                        gotosubisudialog();
                    }
                }else {


                    Float amount;
                    try {
                        amount = Float.parseFloat(txt_amount.getText().toString());
                    } catch (NumberFormatException e) {
                        txt_amount.setError("Please enter amount in range (400 - 30,000)");
                        return;
                    }
                    if ((amount >= 400.0f) && (amount <= 30000.0f)) {


                        if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                            gotosubisudialog();
                        }

                    } else {
                        txt_amount.setError("Please enter amount in range (400 - 30,000)");
                    }



                }


            }

        }
    }


    /**
     * This method is to get the account List for wallet:
     * If accounts are saved in the database, they are loaded from there
     * Otherwise they are fetched from web
     */
    public void getAccountlist() {
        // The cached Realm list wins whenever it has any rows. The web is called only on an empty
        // cache, and the refresh button forces a web call.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }

    }

    public void gotosubisudialog() {

        String acno, number, customerid, amount;
        // In SMS mode the account spinner is hidden, so an empty account number is passed to the
        // confirmation.
        acno = smsMode?"" : spinner_account.getSelectedItem().toString();
        number = txt_landlinenumber.getText().toString();
        customerid = txt_customerid.getText().toString();
        amount = isAmountSpinner(596) ? spinner_amount.getSelectedItem().toString() : txt_amount.getText().toString();
        SubisuDialog subisuDialog = new SubisuDialog(this, acno, number, customerid, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                // The PIN dialog opens only after the user agrees to the confirmation. Its
                // callback receives the PIN text and the rsa flag, and smsMode picks the route.
                PinDialog dialog = new PinDialog(SubisuFragment.this, smsMode, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean rsa) {

                        if (smsMode) {
                            gotoSMSMode(text);
                        } else {
                            continueTransfer(text, rsa);
                        }
                    }
                });
                dialog.show();
                // The layout is set after show so the PIN dialog spans the screen width.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            @Override
            public void onDisAgreed() {

            }
        });
        subisuDialog.show(getSupportFragmentManager(), subisuDialog.getTag());
    }

    /**
     * Builds an smsRequest with PId 1 and a body holding the amount, company code 596, service
     * code 0, the customer id as No and the landline as N2. The request is converted to an
     * IndexedSmsRequest, encrypted, and opened in the messaging app via ACTION_SENDTO. The user
     * still has to send the message.
     */
    private void gotoSMSMode(String text) {

        Uri uri = Uri.parse("smsto:" + 37001);
        Intent smsDirect = new Intent(Intent.ACTION_SENDTO, uri);
        smsRequest sms = new smsRequest();
        sms.setPId(1);


        smsRequest.Body body = new smsRequest.Body();

        // The amount source follows the same spinner-or-text rule used by continueTransfer, print
        // and addRecord.
        if (isAmountSpinner(596)){
            body.setAmount(spinner_amount.getSelectedItem().toString());
        }
        else{
            body.setAmount(txt_amount.getText().toString());
        }

        body.setCompanyCode(String.valueOf(596));
        body.setServiceCode( String.valueOf(0));
        body.setNo(txt_customerid.getText().toString());
        body.setPin(text);
        // The timestamp is epoch milliseconds written as text.
        body.setDate(String.valueOf(System.currentTimeMillis()));
        body.setN2(txt_landlinenumber.getText().toString());

        sms.setBody(body);

        IndexedSmsRequest indexedSmsRequest = IndexedSmsRequest.getIndexed(sms);
        String data = EncryptionDecrption.getencryptedataForSMS(indexedSmsRequest, this);

        ZpayPreference preference = new ZpayPreference(this);
        String metakey = preference.getSMSKey();

        // The stored SMS key comes before the marker. For example, key "K" and data "X" give "K
        // !App!X".
        String concantedSMBody = metakey + " !App!" + data;
        smsDirect.putExtra("sms_body", concantedSMBody);

        startActivity(smsDirect);
    }

    /**
     * Common Method to call service to proceed transaction
     * @param s
     * @param rsa
     */
    private void continueTransfer(String s, Boolean rsa) {

        ZpayPreference preference = new ZpayPreference(SubisuFragment.this);
        RechargeRequest rechargeRequest = new RechargeRequest();
        // The session token from preferences authorises the recharge call.
        rechargeRequest.setTokenId(preference.getTokenId());

        if (isAmountSpinner(596)){
            rechargeRequest.setAmount(spinner_amount.getSelectedItem().toString());
        }
        else{
            rechargeRequest.setAmount(txt_amount.getText().toString());
        }

        rechargeRequest.setCompanycode(String.valueOf(596));
        rechargeRequest.setServicode(
                String.valueOf(0));
        rechargeRequest.setServicenumber(txt_customerid.getText().toString());
        rechargeRequest.setUtildate("2017-1-1");
        // This path runs only outside SMS mode, where the account spinner has been filled.
        rechargeRequest.setAccountnumber(spinner_account.getSelectedItem().toString());
        // The userip field gets the device model and the usermac field gets the device id, exactly
        // as DeviceUtil returns them.
        rechargeRequest.setUserip(DeviceUtil.getDeviceModel());
        rechargeRequest.setUsermac(DeviceUtil.getDeviceId(this));
        rechargeRequest.setTransactionpin(s);
        rechargeRequest.setRSA(rsa);

        // The landline number travels in Special1, and the customer id is the service number.
        rechargeRequest.setSpecial1(txt_landlinenumber.getText().toString());

        final ProgressDialog dialog = new ProgressDialog(SubisuFragment.this);
        // The dialog cannot be cancelled, so the screen is blocked until one of the two callbacks
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();

        RechargeService rechargeService = new RechargeService(SubisuFragment.this);
        rechargeService.doRecharge(rechargeRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object objectResponse) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // All inputs under llParent are cleared through AdslFragment.clearForm when the
                // success dialog closes, after print has read them.
                TransactionSuccessDialog success = new TransactionSuccessDialog(SubisuFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean checked) {
                        // Choosing "print" (in any case) writes a PDF; any other choice calls
                        // email().
                        if (text.equalsIgnoreCase("print")) {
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
            public void onErrorListener(Object Error) {
                // On failure only the progress dialog closes; the form keeps its values, so the
                // user can submit again.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void email() {

    }

    /**
     * Open Contacts
     */

    public void clicked() {
        // Opens the phone-number picker. Request code 46 is matched in onActivityResult.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent, 46);

    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // Only code 46 is handled, and only with RESULT_OK, so a cancelled pick leaves the field
        // unchanged.
        if (reqCode == 46) {

            if (resultCode == Activity.RESULT_OK) {

                Uri contactData = data.getData();
                Cursor cursor = getContentResolver().query(contactData, null, null, null, null);
                cursor.moveToFirst();
                // The NUMBER column of the first row gets the same rule as the autocomplete pick:
                // dashes removed, then the last 10 characters kept.
                String number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                cursor.close();
                number=number.replace("-","");
                if (number.length()>10){
                    number=number.substring(number.length()-10);
                }
                txt_landlinenumber.setText(number);
            }
        }
    }

    /**
     * Print
     */
    public void print() {
        // The receipt holds the member id as the source account, the amount, the customer id and
        // the service type.
        ZpayPreference preference = new ZpayPreference(this);
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(preference.getMemberId());
        if (isAmountSpinner(596)){
            printAssets.setAmount(spinner_amount.getSelectedItem().toString());
        }else{
            printAssets.setAmount(txt_amount.getText().toString());
        }

        printAssets.setServiceNumber(txt_customerid.getText().toString());
        printAssets.setServiceType("Subishu");

        GeneratePDF generatePDF = new GeneratePDF(this);
        // The timestamp uses a 24-hour "HH" field, and it is combined with the company name to
        // form the file name.
        String dateModified = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        String fileName = preference.getCopname() + "(" + dateModified + ")";

        // GeneratePDF.write reports success as a boolean; false gives the "I/O error" toast.
        if (generatePDF.write(fileName, printAssets)) {
            Toast.makeText(this, fileName + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * To add Contacts to the simpleAdapter of the AutoCompleteTextView
     */
    public void Check() {

        //1>If length of Text in AutoCompleteTextView = 2 ,
        if (txt_landlinenumber.getText().length() == 2) {
            //1> Check if already loaded Contacts
            if (!contacted) {
                //1> If not loaded then
                contacted=true;
                // The contacts are read before the adapter is built, so the adapter wraps the
                // filled arrayListMap.
                addContacts();

                // Maps the "Name" and "Phone" keys of each map onto the name and number views of
                // contacts_cell.
                simpleAdapter = new SimpleAdapter(this, arrayListMap, R.layout.contacts_cell,
                        new String[]{"Name","Phone"}, new int[]{R.id.name,R.id.number});

            }
        }

        //1> If contact is already fetched then only simpleAdapter is attached
        //2> If contacted = false, this will return null as simpleAdapter is not initialized.
        txt_landlinenumber.setAdapter(simpleAdapter);

        //1> If length of Autocomplete EditText is 10, close the keyboard after some delay
        if (txt_landlinenumber.getText().length() == 10) {


            // The 500 ms delay runs the keyboard hiding after the tenth character has been
            // processed.
            new Handler().postDelayed(
                    new Runnable() {
                        public void run() {

                            Context context = SubisuFragment.this;
                            hidekeyboard(context);



                        }
                    }, 500);
        }

    }

    /**
     * To Read Contacts and add them into @arrayListMap, which is loaded to the AutoCompleteTextView as Adapter
     */
    public void addContacts(){
        // The list is cleared first, so calling addContacts again does not add duplicate rows.
        arrayListMap.clear();
        try {
            // Only phone rows whose contact has a number are queried, sorted case-insensitively by
            // display name. A contact with two numbers gives two rows.
            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1",
                    null, "UPPER(" + ContactsContract.Contacts.DISPLAY_NAME + ") ASC"
            );
            Log.i("Contacts size: ",String.valueOf(phones.getCount()));

            if (phones.getCount() > 0) {
                while (phones.moveToNext()) {
                    contact=new Contacts();
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    HashMap<String,String> NamePhoneType = new HashMap<>();
                    // Dashes are removed here, but the 10-character cut happens only when an item
                    // is picked.
                    phoneNumber=phoneNumber.replace("-","");

                    NamePhoneType.put("Name", name);
                    NamePhoneType.put("Phone", phoneNumber);
                    arrayListMap.add(NamePhoneType);

                }
            }
            phones.close();

        }
        catch (Exception e){
            // Any exception is logged, and the list keeps the rows read before the failure.
            e.printStackTrace();
        }

    }

    /**
     * Hides the soft keyboard from the focused view's window and does nothing if no view has
     * focus. It always returns null, and the caller ignores the result.
     */
    private TimerTask hidekeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = ((Activity) context).getCurrentFocus();

        if (view == null) {
            return null;

        }
        else {
            imm.hideSoftInputFromWindow(
                    view.getWindowToken(), 0);


        }

        return null;
    }



    public void getAcoountFromWeb() {

        // This reuses the dialog field, which the callbacks below dismiss on both success and
        // failure.
        dialog = new ProgressDialog(SubisuFragment.this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        RechargeService rechargeService=new RechargeService(this);
        rechargeService.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object objectResponse) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (realm.isClosed()) {
                    return;
                }
                AccountListResponse response = (AccountListResponse) objectResponse;
                // The response is saved to Realm and then read back, so the spinner always shows
                // the stored copy.
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        },new FailureListener() {
            @Override
            public void onErrorListener(Object Error) {
                // On failure the spinner keeps its previous contents.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    private void loadAccountList(RealmResults<AccountList_DB> categoryListFromdatabase) {

        acc.clear();
        for (int i = 0; i < categoryListFromdatabase.size(); i++) {
            // Account numbers are copied in stored order.
            acc.add(categoryListFromdatabase.get(i).getAccountNo().toString());
        }
        ArrayAdapter dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, acc);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(dataAdapter);
        // With exactly two entries, index 1 is preselected. Otherwise the spinner stays at index
        // 0, which proceeds compares against "Select AccountNo".
        if (acc.size() == 2) {
            spinner_account.setSelection(1);
        }
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        // Always fetches from the web and bypasses the Realm cache check in getAccountlist.
        getAcoountFromWeb();
    }

    private void setBottomSheetBehavior() {

        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    // The existing comment covers the hidden-to-collapsed fallback.
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Never leave the sheet hidden; fall back to collapsed
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        // The arrow icon shows which way a tap on btnHide will move the sheet:
                        // down while expanded, up while collapsed.
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.ic_arrow_down)
                                .into(btnHide);
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        Glide.with(getApplicationContext())
                                .load(R.drawable.ic_arrow_up)
                                .into(btnHide);

                    }
                    break;
                    // Dragging and settling leave the icon unchanged.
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


    @OnClick({R.id.btn_hide, R.id.btn_contact, R.id.add, R.id.add_payments})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_hide:
                // Expanded goes to collapsed; any other state, including dragging, goes to
                // expanded.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                }
                break;
            case R.id.btn_contact:

                break;
            case R.id.add:
                /**
                 * Adding PaymentName To Database
                 */
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {

                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                        // The payment name has no @NotEmpty annotation, so its emptiness is
                        // checked by hand here.
                        if (txtPaymentName.getText().toString().length() != 0) {
                            // After saving, proceed replaces add again and the sheet is rebuilt so
                            // the new entry shows in the list.
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();

                        } else {
                            txtPaymentName.setError("This field cannot be empty");
                        }
                    }

                }
                break;
            case R.id.add_payments:
                /**
                 * Populate Add PaymentName Fields;
                 */
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Shows the name row and swaps proceed for add until the payment is saved.
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Writes one ServiceList in a single transaction. The id is the current Unix time in seconds,
     * so two saves within the same second share an id.
     */
    public void addRecord() {

        realm.beginTransaction();
        ServiceList serviceList = realm.createObject(ServiceList.class);
        serviceList.setId(System.currentTimeMillis() / 1000L);
        serviceList.setName(txtPaymentName.getText().toString());
        // Val1 holds the account (left unset in SMS mode), Val2 the landline, Val3 the customer id
        // and Val4 the amount. Pclicked reads back the same slots.
        serviceList.setCat(tvTitleToolbar.getText().toString());//Giving service Name here
        if (!smsMode){
            serviceList.setVal1(spinner_account.getSelectedItem().toString());
        }
        serviceList.setVal2(txt_landlinenumber.getText().toString());

        serviceList.setVal3(txt_customerid.getText().toString());
        if (isAmountSpinner(596)){
            serviceList.setVal4(spinner_amount.getSelectedItem().toString());

        }
        else{
            serviceList.setVal4(txt_amount.getText().toString());
        }
        realm.commitTransaction();
    }


    /**
     * Deletes every ServiceList row with that id. Then the screen restarts with its original
     * intent, so the FLAG extra and smsMode carry over.
     */
    private void deleteSavedData(long id){
        realm.beginTransaction();
        RealmResults<ServiceList> result = realm.where(ServiceList.class).
                equalTo( "id",id).
                findAll();

        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());


    }



    /**
     * Scans every adapter item and returns the index of the last case-insensitive match, or 0 if
     * none matches. For example, ["Select AccountNo","123","456"] with "456" gives 2, and with
     * "789" gives 0.
     */
    public int getSpinAccountText(Spinner spinner, String value){

        int pos = 0;
        for ( int i = 0; i < spinner.getAdapter().getCount(); i++){
            if (spinner.getAdapter().getItem(i).toString().equalsIgnoreCase(value)){
                pos = i;
            }
        }

        return pos;

    }

    /**
     * Get the saved payments of this service from Database
     * Show them in the bottom sheet list
     * Clicking an item fills the form, swiping offers delete
     */
    private void ShowSavedTransactionDialog() {
        // The query runs inside a transaction that is committed at the end of the method.
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class).equalTo("Cat", tvTitleToolbar.getText().toString()).findAll();

        // With no saved entries, the count label and the list are left unchanged.
        if (results.size() >= 1) {
            // Three saved entries show "My Payments(3)".
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");

            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {

                    if (!smsMode){
                        // The saved account is matched by value, not by position.
                        spinner_account.setSelection(getSpinAccountText(spinner_account, serviceList.getVal1()));
                    }

                    txt_landlinenumber.setText(serviceList.getVal2());
                    txt_customerid.setText(serviceList.getVal3());

                    if (isAmountSpinner(596)){


                        // Both the spinner selection and txt_amount are set, so whichever amount
                        // view is visible shows the saved amount.
                        spinner_amount.setSelection(getSpinAccountText(spinner_amount,serviceList.getVal4()));

                    }


                    txt_amount.setText(serviceList.getVal4());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    }

                }
            });

            // Attaches swipe handling to rvPayments and gives each row a red Delete button under
            // it.
            new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {


                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            SubisuFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // pos indexes the same results list the adapter shows. The
                                    // delete restarts the activity, which rebuilds the list.
                                    deleteSavedData(results.get(pos).getId());


                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }
                    ));
                }
            };
            rvPayments.setAdapter(adapter);
        }
        // Commits the transaction opened at the start of the method.
        realm.commitTransaction();
    }

}
