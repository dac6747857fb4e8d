/*
 * Lets a user pick one of their accounts, enter a mobile number and an amount, confirm with a PIN,
 * send a recharge request, and then optionally save a PDF receipt. onCreateView binds the views,
 * opens a Realm and fills the account spinner from the local database; it fetches from the server
 * only when that database is empty, and the refresh icon forces a fetch. The mobile field offers
 * phone contacts as suggestions once two characters are typed, and a contact picker can also fill
 * it; both paths keep at most the last ten characters. The proceed button runs validate, then a
 * confirmation dialog, then a PIN dialog, then continueTransfer, in that order.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.customdialog.MobileTopupDialog;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.Contacts;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.pdfGenerator.GeneratePDF;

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

public class NcellTopupFragment extends Fragment {
    /**
     * Backing list of the spinner's adapter; loadAccountList clears and refills it in place.
     */
    List<String> acc = new ArrayList<>();
    /**
     * Checked by FormValidator in validate, which reports an empty amount using the nonempty
     * string message.
     */
    @NotEmpty(messageId = R.string.nonempty,order = 1)
    EditText txtAmount;
    LinearLayout llAccounts;
    LinearLayout llParent;
    LinearLayout llPaymentName;
    Spinner spinnerAccount;
    Button btnProceed;
    Button add;
    TextView amount;
    ImageView refreshAccounts;
    EditText txtPaymentName;
    /**
     * Shared by addContacts, which fills it, and the SimpleAdapter built in Check, which reads its
     * "Name" and "Phone" keys.
     */
    private ArrayList<Map<String, String>> arrayListMap;
    private SimpleAdapter simpleAdapter;
    AutoCompleteTextView txtMobile;
    ProgressDialog dialog;
    Contacts contact;
    Button btnContact;
    Realm realm;
    Unbinder unbinder;

    public NcellTopupFragment() {
        // Required empty public constructor
    }

    /**
     * Becomes true the first time Check loads contacts, so the contact query runs at most once per
     * fragment instance.
     */
    Boolean contacted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_ncell_topup, container, false);
        // Assigns the view fields and listeners through NcellTopupFragment_ViewBinding; every view
        // field is null until this returns.
        unbinder = ButterKnife.bind(this,root);
        // Opened here and closed in onDestroyView, so it lives exactly as long as the view.
        realm = Realm.getDefaultInstance();
        // Must come after the binding and Realm setup above, because it reads realm and may fill
        // spinnerAccount at once.
        getAccountlist();
        txtMobile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(pos);
                String name = map.get("Name");
                String value = map.get("Phone");
                // Example: "+1-234-567-8901" loses its dashes to become "+12345678901" (12
                // characters), and the cut below keeps "2345678901".
                value = value.replace("-", "");
                if(value.length() > 10){
                    value = value.substring(value.length() - 10);
                }
                txtMobile.setText(value);
            }
        });
        // Created before any text can be typed, so Check and addContacts always find the list
        // ready.
        arrayListMap = new ArrayList<>();
        return root;
    }
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }
    public void getAccountlist(){
        // Any stored account is enough to skip the network; the stored list is replaced only
        // through the refresh icon.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size()>0){
           loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        }else{
            getAcoountFromWeb();
        }
    }

    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        RechargeService rs = new RechargeService(getContext());
        rs.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                // Dismissed before the view check, so the dialog is closed even when the view is
                // already gone.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // After onDestroyView the bound fields are null and realm is closed, so a late
                // response is dropped here.
                if (getView() == null) {
                    return;
                }
                AccountListResponse res = (AccountListResponse) object;
                // The response is saved first and the spinner is then filled from the database, so
                // a fetch and a local load show the same data.
                AccountsDBHelper.saveAccountListToDatabase(realm,res.getList());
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
    private void loadAccountList(RealmResults<AccountList_DB> res) {
        acc.clear();
        for (int a = 0; a < res.size(); a++) {
            acc.add(res.get(a).getAccountNo().toString());
        }
        // The adapter wraps acc itself, so later clears and additions to acc change what the
        // spinner shows.
        ArrayAdapter<String> adp = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, acc);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAccount.setAdapter(adp);
        // With exactly two entries the second one is preselected; any other count leaves the
        // spinner on its first entry.
        if (acc.size() == 2) {
            spinnerAccount.setSelection(1);
        }
    }
    protected void Check() {
        // Runs on every text change. Contacts load only when the length is exactly 2 and they were
        // never loaded: typing "1" then "12" triggers it, while pasting "1234" straight in does
        // not.
        int value = txtMobile.getText().length();
        if(value == 2){
            if(!contacted){
                contacted = true;
                addContacts();
                simpleAdapter = new SimpleAdapter(getContext(), arrayListMap, R.layout.contacts_cell,
                        new String[]{"Name", "Phone"},
                        new int[]{R.id.name, R.id.number});
            }
        }
        // Called on every change; until contacts are first loaded, simpleAdapter is still null, so
        // no suggestions appear.
        txtMobile.setAdapter(simpleAdapter);
    }
    public void addContacts(){
        // Cleared first so that a repeated call replaces the entries rather than appending to
        // them.
        arrayListMap.clear();
        try {
            ContentResolver contentResolver = getContext().getContentResolver();
            // Returns only rows that have a phone number, sorted by display name without regard to
            // case; a contact with several numbers yields one row per number.
            Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1", null,
                    "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
            Log.i("Contacts size: ", String.valueOf(cursor.getCount()));
            // loop through each phone number
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    contact = new Contacts();
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Map<String, String> NamePhoneType = new HashMap<String, String>();
                    NamePhoneType.put("Name", name);
                    // Stored without dashes or spaces, so the ten-character cut on selection only
                    // ever removes leading digits or a leading plus sign.
                    NamePhoneType.put("Phone", phoneNumber.replace("-", "").replace(" ", ""));
                    arrayListMap.add(NamePhoneType);
                }
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void clicked() {
        // Opens the system picker limited to phone numbers; the result arrives in onActivityResult
        // under request code 46.
        Intent contactIntent = new Intent(Intent.ACTION_PICK,ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        startActivityForResult(contactIntent, 46);
    }
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (reqCode == 46 && resultCode == Activity.RESULT_OK) {
            Uri contactData = data.getData();
            Cursor cur = getContext().getContentResolver().query(contactData, null, null, null, null);
            cur.moveToFirst();
            // getColumnIndexOrThrow throws if the returned row has no NUMBER column.
            String value = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
            cur.close();
            // Dashes are removed as for a suggestion pick, but spaces are kept before the last ten
            // characters are taken.
            value = value.replace("-", "");
            if(value.length() > 10){
                value = value.substring(value.length() - 10);
            }
            txtMobile.setText(value);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and listeners, then closes the Realm opened in onCreateView.
        unbinder.unbind();
        realm.close();
    }

    public void onViewClicked() {
        validate();
    }
    private void validate() {
        // An entry whose text is "Select AccountNo" counts the same as no selection, whatever its
        // letter case or surrounding spaces.
        if (spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString()
                .trim().equalsIgnoreCase("Select AccountNo")) {
                Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        }else{
            // Checks the @NotEmpty amount field; the second argument shows any error as a popup on
            // the failing view.
            if(FormValidator.validate(this, new SimpleErrorPopupCallback(getContext(), true))){
                // String.matches needs the whole number to match the regex_ncell resource, not
                // just a part of it.
                if(!txtMobile.getText().toString().matches(getString(R.string.regex_ncell))){
                    txtMobile.setError("please enter valid mobile number");
                }else if(Float.parseFloat(txtAmount.getText().toString()) < 10 || Float.parseFloat(txtAmount.getText().toString()) > 5000){
                    txtAmount.setError("Please enter valid amount(10-5000)");
                }else {
                    confirmationDialog();
                }
            }
        }
    }
    public void confirmationDialog() {
        // Read here only for display; continueTransfer reads the fields again when the PIN
        // arrives.
        String ac = spinnerAccount.getSelectedItem().toString();
        String mb = txtMobile.getText().toString();
        MobileTopupDialog mmd = new MobileTopupDialog(getContext(), ac, mb, txtAmount.getText().toString(), new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pin = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean status) {
                        // The PIN text and the status flag become the request's transaction PIN
                        // and RSA flag.
                        continueTransfer(text, status);
                    }
                });
                pin.show();
                // Widens the PIN dialog to the full screen width while its height follows its
                // content.
                pin.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            @Override
            public void onDisAgreed() {

            }
        });
        // onDisAgreed does nothing, so declining just closes the dialog and sends no request.
        mmd.show(getFragmentManager(), mmd.getTag());
    }
    private void continueTransfer(String text, Boolean status) {
        // Every value is read from the views when the PIN is entered, not when the confirmation
        // dialog opened.
        ZpayPreference sp = new ZpayPreference(getContext());
        RechargeRequest nmtr = new RechargeRequest();
        nmtr.setTokenId(sp.getTokenId());
        nmtr.setAmount(txtAmount.getText().toString());
        nmtr.setCompanycode(String.valueOf(78));
        nmtr.setServicode("0");
        nmtr.setServicenumber(txtMobile.getText().toString());
        nmtr.setUtildate("2017-1-1");
        nmtr.setAccountnumber(spinnerAccount.getSelectedItem().toString());
        // The device model is sent in the user IP field and the device ID in the MAC field.
        nmtr.setUserip(DeviceUtil.getDeviceModel());
        nmtr.setUsermac(DeviceUtil.getDeviceId(getContext()));
        nmtr.setTransactionpin(text);
        nmtr.setRSA(status);
        // A local dialog, separate from the dialog field used by the account fetch; the callbacks
        // below close this one.
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();
        RechargeService ts = new RechargeService(getContext());
        ts.doRecharge(nmtr, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
                TransactionSuccessDialog tsd = new TransactionSuccessDialog(getContext(), new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean status) {
                        // Only a "print" result, in any letter case, produces a receipt; any other
                        // result just closes the dialog.
                        if(text.equalsIgnoreCase("print")){
                            print();
                        }
                    }
                });
                tsd.show();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }
    public void print(){
        ZpayPreference sp = new ZpayPreference(getContext());
        PrintAssets pt = new PrintAssets();
        // The receipt lists the member ID from preferences as the source account, not the account
        // chosen in the spinner.
        pt.setFromAccount(sp.getMemberId());
        pt.setAmount(txtAmount.getText().toString());
        pt.setServiceNumber(txtMobile.getText().toString());
        pt.setServiceType("NCELL");
        GeneratePDF pdf = new GeneratePDF(getContext());
        String timestamp = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        // The file name is the company name plus a timestamp, e.g. "Name(2024-01-05 03:12:44)";
        // "HH" is a 24-hour clock, so morning and evening times differ.
        String filename = sp.getCopname() + "(" + timestamp + ")";
        // write reports success as a boolean; the success toast shows the name with ".pdf"
        // appended.
        if(pdf.write(filename,pt)){
            Toast.makeText(getContext(), filename
                    + ".pdf" + " created", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getContext(),"I/O error",Toast.LENGTH_SHORT).show();
        }
    }
}
