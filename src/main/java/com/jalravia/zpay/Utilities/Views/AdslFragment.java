/*
 * Runs an ADSL payment screen that collects a landline number, a plan type and an amount, then
 * pays either online from a chosen account or through an encrypted SMS. onCreate binds the views,
 * picks the mode from the FLAG extra, loads accounts from Realm (or from the web when Realm is
 * empty) and builds the saved-payments list in a bottom sheet. proceed validates the form and
 * opens AdslDialog; agreeing opens PinDialog, whose PIN goes to continueTransfer in online mode or
 * to gotoSMSMode in SMS mode. The volume radio always maps to service code 4 and the unlimited
 * radio to code 3, and every request, receipt and saved record chooses its amount from that pair.
 * Saved payments live in Realm as ServiceList rows whose Cat is the toolbar title, so setToolbar
 * must run before ShowSavedTransactionDialog.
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
import android.support.design.widget.TextInputLayout;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.jalravia.zpay.Utilities.customdialog.AdslDialog;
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
import java.util.Timer;
import java.util.TimerTask;

public class AdslFragment extends AppCompatActivity {
    /**
     * Checked by FormValidator in proceed and when adding a saved payment; order 2 sets where it
     * falls among the annotated fields.
     */
    @BindView(R.id.et_landline)
    @NotEmpty( messageId=R.string.nonempty,order=2)
    AutoCompleteTextView txt_landlinenumber;
    @BindView(R.id.radio_volume)
    RadioButton volumrRadio;
    @BindView(R.id.radio_unlimited)
    RadioButton radioUnlimited;
    @BindView(R.id.et_amount)
    EditText txtAmount;
    @BindView(R.id.tv_save_payments)
    RegularTextView myPaymentId;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.proceed)
    Button proceed;
    @BindView(R.id.interLandlineNmbr)
    LinearLayout sheet;
    @BindView(R.id.et_nickname)
    EditText txtPaymentName;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.appBar)
    Toolbar toolbar;
    @BindView(R.id.tv_title_toolbar)
    BoldTextView tvTitleToolbar;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;

    @BindView(R.id.tu_amount)
    TextInputLayout textInputLayoutAmount;
    Timer timer;
    Contacts contact;
    ArrayList<Contacts> contacts;
    Realm realm;
    /**
     * Set once the contact list has been read in Check, so the phone contacts are queried at most
     * once per activity instance.
     */
    Boolean contacted;
    @BindView(R.id.spinner_account)
    Spinner spinner_account;
    ImageView refreshAccounts;
    @BindView(R.id.ll_Payment_name)
    LinearLayout llPaymentName;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.ll_pay_with)
    LinearLayout llPayWith;
    @BindView(R.id.ll_member_number)
    LinearLayout llMemberNumber;
    /**
     * Backs the account spinner; loadAccountList clears and refills it, so it always mirrors the
     * most recently loaded Realm results.
     */
    List<String> acc = new ArrayList<>();

    EditText memberno;
    @BindView(R.id.pro_amounts)
    Spinner spinner_amount;

    Button btnContact;

    /**
     * Shared by getAcoountFromWeb and its callbacks, which dismiss it only if it is still showing.
     */
    ProgressDialog dialog;
    /**
     * Rows keyed "Name" and "Phone", filled by addContacts and shown by the autocomplete adapter
     * built in Check.
     */
    private ArrayList<Map<String, String>> arrayListMap;
    private SimpleAdapter simpleAdapter;
    @BindView(R.id.radioGroup1)
    RadioGroup radioGroup1;

    /**
     * The chained assignment sets both contacted and smsMode to false before onCreate runs.
     */
    Boolean smsMode = contacted = false;
    private BottomSheetBehavior sheetBehavior;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.utilities_adsl_fragment);
        ButterKnife.bind(this);
        setToolbar("ADSL");
        // Realm.init has to come before getDefaultInstance; the instance is kept for every later
        // read and write on this screen.
        Realm.init(this);
        realm = Realm.getDefaultInstance();
        // Prepares the amount input for service code 3, the code used by the unlimited radio.
        loadamount(3);
        timer = new Timer();
        contacts = new ArrayList<>();
        arrayListMap = new ArrayList<>();
        txt_landlinenumber.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> av, final View arg1, final int index,long arg3)
            {

                // Each item is one of the maps built in addContacts, so "Name" and "Phone" are the
                // only keys.
                Map<String, String> map=(Map<String, String>)av.getItemAtPosition(index);

                //this will return selected item from list
                String des=map.get("Name");
                String number=map.get("Phone");
                // Keeps only the last 9 characters after dashes are removed, e.g. "+977014123456"
                // becomes "014123456", and "01-4123456" (9 digits once the dash goes) is kept
                // whole.
                String n = number.replace("-","");
                if(n.length()>9)
                {
                    n = n.substring(n.length()-9);
                }
                if (n.length() <= 9){
                    txt_landlinenumber.setText(n);
                }else {
                    Toast.makeText(AdslFragment.this,"Please select valid landline number",Toast.LENGTH_SHORT).show();
                }
            }
        });
        // An extra FLAG equal to "FromSMS" (any case) switches to SMS mode, which hides the
        // pay-with row and skips loading accounts; other callers get online mode.
        String getmode = getIntent().getStringExtra("FLAG");
        if (getmode!=null && getmode.equalsIgnoreCase("FromSMS")){
            smsMode = true;
            llPayWith.setVisibility(View.GONE);
            llMemberNumber.setVisibility(View.GONE);
        }else {
            getAccountlist();
            llMemberNumber.setVisibility(View.GONE);
        }
        // Must follow setToolbar, since the saved-payment query filters on the toolbar title.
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
        timer.cancel();
        realm.close();
    }
    /**
     * The argument becomes the toolbar title, which also serves as the Cat key under which saved
     * payments are stored and queried.
     */
    public void setToolbar(String packageNo) {
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(packageNo);
    }
    /**
     * Uses the cached Realm account list when it holds at least one row and only goes to the
     * network when it is empty.
     */
    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size()>0){
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        }else{
            getAcoountFromWeb();
        }
    }
    /**
     * A code with more than one predefined amount is paid by choosing from a spinner; with zero or
     * one entry the amount is typed instead.
     */
    private boolean isAmountSpinner(int companyCOde) {
        return CompanyCodes.getAmount(companyCOde).size() > 1;
    }

    /**
     * Reads whichever amount control loadamount made visible for this code, so it must be given
     * the same code that was last loaded.
     */
    public String getAmount(int companycode) {

        if (isAmountSpinner(companycode)){
            return spinner_amount.getSelectedItem().toString();
        }else {
            return txtAmount.getText().toString();
        }
    }


    /**
     * Shows the spinner filled with the fixed amounts, or the free-text amount field, depending on
     * how many amounts CompanyCodes returns for the code.
     */
    public void loadamount(int code) {
        ArrayList<String> listAmount = new ArrayList<>();
        listAmount = CompanyCodes.getAmount(code);
        if (isAmountSpinner(code)){
            spinner_amount.setVisibility(View.VISIBLE);
            txtAmount.setVisibility(View.GONE);
            ArrayAdapter<String> adapterAmount = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, listAmount);
            adapterAmount.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner_amount.setAdapter(adapterAmount);
        }else {
            spinner_amount.setVisibility(View.GONE);
            txtAmount.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Builds the contact suggestions the first time the field holds exactly 2 characters, and
     * hides the keyboard half a second after it reaches 9 characters, the length the contact
     * picker also requires.
     */
    public void Check(){

        if (txt_landlinenumber.getText().length() == 2 && contacted == false){
            contacted = true;
            addContacts();
            simpleAdapter = new SimpleAdapter(this, arrayListMap, R.layout.contacts_cell,
                    new String[]{ "Name", "Phone"  }, new int[]
                    {R.id.name, R.id.number});
        }
        // Runs on every call; until the 2-character branch has run once, simpleAdapter is still
        // null.
        txt_landlinenumber.setAdapter(simpleAdapter);
        if (txt_landlinenumber.getText().length()==9){
            // The 500 ms delay lets the ninth character land before the keyboard is dismissed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hidekeyboard(AdslFragment.this);
                }
            },500);
        }

    }

    /**
     * SMS mode skips the account check because no account is sent in that mode; both paths then
     * run the form validator and, when the amount is typed, reject the text "null", an empty field
     * or a value below 1 such as "0".
     */
    public void proceed(){
        if (smsMode){
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this))) {
                if(isAmountSpinner(Integer.parseInt(getsetedServiceCode()))){
                    gotoadsldialog();
                }else {
                    if(txtAmount.getText().toString().equals("null") || txtAmount.getText().toString().isEmpty() || Integer.parseInt(txtAmount.getText().toString()) < 1){
                        textInputLayoutAmount.setError("Invalid Amount");}
                    else {
                        gotoadsldialog();}
                }
            }
        }else {
        // The spinner entry "Select AccountNo" (compared ignoring case and outer spaces) counts as
        // no account chosen.
        if (spinner_account.getSelectedItem() == null || spinner_account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")){
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        }else {
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(this,true))) {
                if(isAmountSpinner(Integer.parseInt(getsetedServiceCode()))){
                    gotoadsldialog();
                }else {
                    if(txtAmount.getText().toString().equals("null") || txtAmount.getText().toString().isEmpty() || Integer.parseInt(txtAmount.getText().toString()) < 1){
                        textInputLayoutAmount.setError("Invalid Amount");}
                    else {
                        gotoadsldialog();}
                }
            }
        }
    }
    }

    /**
     * Same radio-to-code mapping as elsewhere: volume gives "4", anything else gives "3".
     */
    private String getsetedServiceCode(){
        if (volumrRadio.isChecked()){
            return String.valueOf(4);

        }else {
            return String.valueOf(3);
        }
    }

    /**
     * Builds the online recharge request under company code 585 with the PIN and the rsa flag from
     * PinDialog, and sends it while a non-cancellable progress dialog blocks the screen.
     */
    private void continueTransfer(String pin, Boolean rsa){
        ZpayPreference preferences = new ZpayPreference(this);
        RechargeRequest request = new RechargeRequest();
        request.setTokenId(preferences.getTokenId());
        request.setCompanycode(String.valueOf(585));
        // The two radio checks are separate ifs; the service code and amount come from whichever
        // radio is checked, and when neither is, both stay unset.
        if (volumrRadio.isChecked()){
            request.setServicode(String.valueOf(4));
            request.setAmount(getAmount(4));
        }
        if (radioUnlimited.isChecked()){
            request.setServicode(String.valueOf(3));
            request.setAmount(getAmount(3));
        }
        request.setServicenumber(txt_landlinenumber.getText().toString());
        // The utility date is a fixed literal, not the current date.
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinner_account.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));
        request.setTransactionpin(pin);
        request.setRSA(rsa);
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        RechargeService service = new RechargeService(this);
        service.doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // The progress dialog is dismissed on both outcomes; on failure nothing else is
                // shown from here.
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
                // The success dialog reports "print" to produce a PDF receipt; any other text goes
                // to email().
                TransactionSuccessDialog dialog1 =  new TransactionSuccessDialog(AdslFragment.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean result) {
                        if (text.equalsIgnoreCase("print")){
                            print();
                        }else
                        {
                            email();
                        }
                    }
                });
                // Clears every text field in the form when the dialog closes (after print has read
                // them), while the radios and spinners keep their selections.
                dialog1.setOnDismissListener(d -> clearForm(((ViewGroup) findViewById(R.id.ll_main))));
                dialog1.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Shows a confirmation with account, landline and amount; SMS mode passes an empty account,
     * and the amount is "0" when no plan radio is checked.
     */
    public void gotoadsldialog(){
        String accountno =  smsMode ? "" : spinner_account.getSelectedItem().toString();
        AdslDialog dialog = new AdslDialog(AdslFragment.this,
                accountno,
                txt_landlinenumber.getText().toString(),
                volumrRadio.isChecked() ? getAmount(4) :
                        radioUnlimited.isChecked() ? getAmount(3) : "0",
                new OnDialogEventListener() {
                    @Override
                    public void onAgreed() {
                        // The PIN dialog knows the mode, and its text result is routed either to
                        // an SMS or to the online transfer.
                        PinDialog dialog = new PinDialog(AdslFragment.this,smsMode, new OnDialogTextListener() {
                            @Override
                            public void textlistener(String text, Boolean result) {
                                if (smsMode){
                                    gotoSMSMode(text);
                                }else {
                                    continueTransfer(text,result);
                                }
                            }
                        });
                        dialog.show();
                        // Widens the PIN dialog to the full screen width after show(), once its
                        // window exists.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    @Override
                    public void onDisAgreed() {

                    }
                });
        dialog.show(getSupportFragmentManager(),dialog.getTag());
    }

    /**
     * Builds the same company, service, amount and number fields as the online request plus the
     * PIN and the current time in milliseconds, encrypts the indexed form, and opens the messaging
     * app addressed to 37001 with the result.
     */
    private void gotoSMSMode(String pin){
        Uri uri = Uri.parse("smsto:37001");
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);

        smsRequest request = new smsRequest();
        request.setPId(1);
        smsRequest.Body body = new smsRequest.Body();
        body.setCompanyCode(String.valueOf(585));
        if (volumrRadio.isChecked()){
            body.setServiceCode(String.valueOf(4));
            body.setAmount(getAmount(4));
        }
        if (radioUnlimited.isChecked()){
            body.setServiceCode(String.valueOf(3));
            body.setAmount(getAmount(3));
        }
        body.setNo(txt_landlinenumber.getText().toString());
        body.setPin(pin);
        body.setDate(String.valueOf(System.currentTimeMillis()));
        request.setBody(body);
        String encrypted = EncryptionDecrption.getencryptedataForSMS(IndexedSmsRequest.getIndexed(request),this);
        // The body is the stored SMS key, then " !App!", then the encrypted payload.
        intent.putExtra("sms_body",new ZpayPreference(this).getSMSKey() + " !App!" + encrypted);
        startActivity(intent);
    }

    /**
     * Hides the soft keyboard via the focused view's window token; with nothing focused it does
     * nothing, and it returns null on both paths.
     */
    private TimerTask hidekeyboard(Context activity) {
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View v = ((Activity) activity).getCurrentFocus();
        if (v == null)
            return null;
        else
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        return null;
    }

    /**
     * Request code 46 ties this picker to the matching branch in onActivityResult.
     */
    public void clicked(){
        Intent intent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(intent,46);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the field unchanged.
        if (requestCode == 46 && resultCode == Activity.RESULT_OK) {

            Uri contactData = data.getData();
            Cursor c = getContentResolver().query(contactData, null, null,null,null);

            c.moveToFirst();
            String number = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            c.close();
            number = number.replace("-","").replace(" ","");
            // Removes dashes and rewrites a leading "+9771" as "01", e.g. "+9771-4123456" becomes
            // "014123456", which has the 9 characters required below.
            number = number.replace("+9771","01");

            // Any other length clears the field and shows a toast instead of keeping a partial
            // number.
            if (number.length() != 9){
                Toast.makeText(this, "Please Select Landline Number", Toast.LENGTH_SHORT).show();
                txt_landlinenumber.setText("");
            }else {
                txt_landlinenumber.setText(number);
            }
        }
    }

    /**
     * Writes a receipt PDF for the current form values; the file name is the stored corporate name
     * plus a timestamp, and HH is a 24-hour clock, so morning and evening times differ.
     */
    public void print(){
        ZpayPreference preferences = new ZpayPreference(this);
        PrintAssets assets = new PrintAssets();
        assets.setFromAccount(preferences.getMemberId());
        if (volumrRadio.isChecked()){
            assets.setAmount(getAmount(4));
        }
        if (radioUnlimited.isChecked()){
            assets.setAmount(getAmount(3));
        }
        assets.setServiceNumber(txt_landlinenumber.getText().toString());
        if (volumrRadio.isChecked()){
            // The service type label follows the same radio choice as the amount, so a receipt
            // always pairs them consistently.
            assets.setServiceType("ADSL(Volume Based)");
        }
        if (radioUnlimited.isChecked()){
            assets.setServiceType("ADSL(Unlimited)");
        }
        GeneratePDF pdf = new GeneratePDF(this);
        CharSequence sequence = DateFormat.format("yyyy-MM-dd HH:mm:ss",new Date());
        String name = preferences.getCopname() + "(" + sequence.toString() + ")";
        if(pdf.write(name, assets)){
            Toast.makeText(this, name + ".pdf created", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills arrayListMap with one map per phone entry that has a number, sorted by display name
     * ignoring case, with dashes stripped from the number.
     */
    public void addContacts(){

        // Clearing first keeps entries from doubling if the list is rebuilt.
        arrayListMap.clear();
        try {
            Cursor cur = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1", null,
                    "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
            Log.i("Contacts size: ", String.valueOf(cur.getCount()));
            if (cur.getCount() > 0) {

                while (cur.moveToNext()) {

                    contact = new Contacts();

                    String name = (cur.getString(cur.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME)));
                    String phoneNo = (cur.getString(cur.getColumnIndex(
                            ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    Map<String, String> nameAndPhoneNo = new HashMap<String, String>();
                    nameAndPhoneNo.put("Name", name);
                    nameAndPhoneNo.put("Phone", phoneNo.replace("-","").replace(" ",""));
                    arrayListMap.add(nameAndPhoneNo);

                }

            }
            cur.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {

    }

    /**
     * Reloads the amount control for the chosen plan: unlimited uses code 3 and volume uses code
     * 4.
     */
    public void radioClicked(View view) {
        switch (view.getId()){
            case R.id.radio_unlimited:
                loadamount(3);
                break;
            case R.id.radio_volume:
                loadamount(4);
                break;
        }
    }

    /**
     * Fetches the accounts over the network, stores them in Realm, then rebuilds the spinner from
     * Realm rather than from the response, so the spinner always reflects what was stored.
     */
    public void getAcoountFromWeb(){
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        RechargeService service = new RechargeService(this);
        service.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }

                if (realm.isClosed()) return;
                AccountListResponse resonpse = (AccountListResponse) result;
                AccountsDBHelper.saveAccountListToDatabase(realm,resonpse.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });

    }

    /**
     * Copies each stored account number, in result order, into acc and rebinds the spinner.
     */
    private void loadAccountList(RealmResults<AccountList_DB> realmResults) {
        acc.clear();
        for (int i = 0; i < realmResults.size(); i++){
            acc.add(realmResults.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> adapterAC = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, acc);
        adapterAC.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_account.setAdapter(adapterAC);
        // With exactly two entries, index 1 is selected instead of the default index 0.
        if(acc.size() == 2){
            spinner_account.setSelection(1);
        }
    }

    /**
     * Lets the user refresh from the web even when Realm already holds accounts.
     */
    @OnClick({ R.id.et_refresh})
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    /**
     * Walks the view tree depth-first and blanks every EditText, which also covers
     * AutoCompleteTextView fields; views of other types are left as they are.
     */
    public static void clearForm(ViewGroup group) {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText)view).setText("");
            }

            if(view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0)){
                clearForm((ViewGroup)view);
            }
        }
    }

    /**
     * Keeps the saved-payments sheet from staying hidden by returning it to collapsed, and swaps
     * the arrow icon to point down when expanded and up when collapsed.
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
     * add_payments switches the form into naming mode, add saves the named payment and switches
     * back, and btn_hide toggles the sheet between expanded and collapsed.
     */
    @OnClick({R.id.add, R.id.btn_hide,R.id.add_payments})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                proceed.setVisibility(View.GONE);
                break;
            case R.id.add:
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this,true))) {
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(this,true))) {
                        // The payment name is not covered by the validator annotations, so it is
                        // checked here by hand.
                        if (txtPaymentName.getText().toString().length() != 0){
                            addRecord();
                            add.setVisibility(View.GONE);
                            proceed.setVisibility(View.VISIBLE);
                            // Re-running the query refreshes the count and list so the new record
                            // shows without restarting.
                            ShowSavedTransactionDialog();

                        }else {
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
        }
    }

    /**
     * Stores the current form as a ServiceList row: val1 the account (online mode only), val2 the
     * landline, val3 the radio index, val4 the amount, all in one Realm transaction.
     */
    public void addRecord(){

            realm.beginTransaction();
            ServiceList serviceList = realm.createObject(ServiceList.class);
            // The id is the time in whole seconds, e.g. 12,345 ms gives 12; deleteSavedData later
            // matches on this value.
            serviceList.setId(System.currentTimeMillis() / 1000);
            serviceList.setName(txtPaymentName.getText().toString());
            serviceList.setCat(tvTitleToolbar.getText().toString());
            if (!smsMode){
                serviceList.setVal1(spinner_account.getSelectedItem().toString());
            }
            serviceList.setVal3(String.valueOf(getSelectedRadio()));
            serviceList.setVal2(txt_landlinenumber.getText().toString());
            if (volumrRadio.isChecked()){
                serviceList.setVal4(getAmount(4));
            }
            if (radioUnlimited.isChecked()){
                serviceList.setVal4(getAmount(3));
            }
            realm.commitTransaction();

    }

    /**
     * Deletes every row with this id, then finishes and restarts this activity with its original
     * intent so the whole screen is rebuilt from Realm.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> deletedata = realm.where(ServiceList.class)
                .equalTo("id", id)
                .findAll();
        Log.i("resultkosize", String.valueOf(deletedata.size()));
        deletedata.deleteAllFromRealm();
        realm.commitTransaction();
        finish();
        startActivity(getIntent());

    }


    /**
     * Returns the position of the last adapter item equal to text, ignoring case, or 0 when
     * nothing matches, e.g. ["Select AccountNo", "A1"] with "a1" gives 1.
     */
    public int getSpinAccountText(Spinner spin, String text) {
        int index = 0;
        for (int i = 0; i < spin.getAdapter().getCount(); i++) {
            if (spin.getAdapter().getItem(i).toString().equalsIgnoreCase(text)) {
                index = i;
            }
        }
        return index;
    }

    /**
     * Gives the checked button's position among radioGroup1's children, the value saved as val3
     * and later passed to getChildAt.
     */
    private int getSelectedRadio(){
        int selectedId = radioGroup1.getCheckedRadioButtonId();
        View radioButton = radioGroup1.findViewById(selectedId);
        return radioGroup1.indexOfChild(radioButton);
    }

    /**
     * Counts and lists the saved payments whose Cat equals the current title; with none saved, the
     * count text and list are left untouched.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        final RealmResults<ServiceList> result = realm.where(ServiceList.class)
                .equalTo("Cat",tvTitleToolbar.getText().toString())
                .findAll();
        if (result.size() >= 1 ) {
            myPaymentId.setText("My Payments(" + String.valueOf(result.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter adapter = new PaymentsAdapter(this, result, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList data) {
                    // Tapping a saved payment refills the form; in SMS mode the account spinner
                    // has no data to select from, so it is skipped.
                    if (!smsMode){
                        spinner_account.setSelection(getSpinAccountText(spinner_account,data.getVal1()));
                    }
                    txt_landlinenumber.setText(data.getVal2());
                    RadioButton radioButton = (RadioButton) radioGroup1.getChildAt(Integer.parseInt(data.getVal3()));
                    radioButton.setChecked(true);
                    loadamount(volumrRadio.isChecked() ? 4 : 3);
                    // The amount control is picked from this payment's own radio, restored above.
                    if(CompanyCodes.getAmount(volumrRadio.isChecked() ? 4 : 3).size()>1){
                        spinner_amount.setSelection(getSpinAccountText(spinner_amount,data.getVal4()));}
                    else {
                        txtAmount.setText(data.getVal4());
                    }
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });

            // Each row swiped gets a red Delete button that looks up the row's id by its position
            // in the same query results the adapter shows.
            SwipeHelper swipeHelper = new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            AdslFragment.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new SwipeHelper.UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    deleteSavedData(result.get(pos).getId());
                                    rvPayments.getAdapter().notifyDataSetChanged();
                                }
                            }));
                }
            };

            rvPayments.setAdapter(adapter);
        }
        realm.commitTransaction();

    }

    private void email() {

    }


}
