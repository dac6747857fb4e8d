/*
 * Lets the user pay for one Ncell pack from a chosen account. onCreate opens a Realm instance and
 * fills the account spinner from the cached account list or from the web. It also shows the pack
 * title and amount passed in the extras, with the amount made read-only. A tap on button2 runs
 * validate, then a confirmation dialog, then a PIN dialog, after which continueTransfer sends a
 * RechargeRequest built from the current field values; the success dialog can print a PDF receipt.
 * The Realm instance is shared by the account methods and closed in onDestroy.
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
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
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
import butterknife.OnClick;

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

public class NcellPaymentActivity extends AppCompatActivity {

    ProgressDialog dialog;

    Button btnContact;
    EditText amounts;
    ImageView refreshAccounts;
    LinearLayout linearLayout3;
    LinearLayout llAccounts;
    Realm realm;
    Spinner spinnerAccount;
    TextView textView6;
    TextView titles;
    Button button2;
    String title = "";
    String amount = "";
    String productCode = "";
    /**
     * FormValidator checks these in order: non-empty first, then at least 10 characters, each with
     * its own message.
     */
    @MinLength(value = 10, order = 2, messageId = R.string.validation_mobile_length)
    @NotEmpty(order = 1, messageId = R.string.nonempty)
    AutoCompleteTextView txtMobile;
    Contacts contact;
    private ArrayList<Map<String, String>> arrayListMap;
    private SimpleAdapter simpleAdapter;
    /**
     * Set the first time Check loads contacts, so the contact query runs at most once per
     * activity.
     */
    Boolean contacted = false;
    /**
     * Backs the spinner adapter; loadAccountList clears and refills it on every load.
     */
    List<String> acc = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ncell_payment);

        ButterKnife.bind(this);
        // Opened before getAccountlist, which reads the cache through it; closed in onDestroy.
        realm = Realm.getDefaultInstance();
        getAccountlist();

        Intent intent = getIntent();

        this.title = intent.getStringExtra("title");
        this.amount = intent.getStringExtra("amount");
        this.productCode = intent.getStringExtra("productCode");

        titles.setText(this.title);
        // Splitamount keeps the text before the first space, so "100 Rs" shows as "100". With no
        // key listener the field cannot be typed into, so the amount sent is the one shown.
        amounts.setText(Splitamount(this.amount));
        amounts.setKeyListener(null);

        arrayListMap = new ArrayList<>();

        this.txtMobile.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each item is one of the maps built by addContacts, keyed "Name" and "Phone".
                Map<String, String> map = (Map<String, String>) parent.getItemAtPosition(position);
                String name = map.get("Name");

                String contact = map.get("Phone");
                contact = contact.replace("-", "");

                // Keeps only the last 10 characters: "00123456789012" (14 chars) becomes
                // "3456789012", and shorter numbers pass unchanged.
                if (contact.length() > 10) {
                    String upto_mobile_length = contact.substring(contact.length() - 10);
                    contact = upto_mobile_length;
                }

                txtMobile.setText(contact);
            }
        });
    }

    public void getAccountlist() {
        // Any cached account skips the network call; an empty cache fetches from the web.
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));

        } else {
            getAcoountFromWeb();
        }

    }

    /**
     * Always goes to the web, bypassing the cache, so the stored list gets replaced.
     */
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    public void getAcoountFromWeb() {
        // The non-cancellable dialog blocks the screen until a callback dismisses it; both
        // callbacks check isShowing first.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(this).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();

                AccountListResponse accountListResponse = (AccountListResponse) object;
                // The fresh list is saved first and then read back from Realm, so the spinner
                // shows what was stored.
                AccountsDBHelper.saveAccountListToDatabase(realm, accountListResponse.getList());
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

    private void loadAccountList(RealmResults<AccountList_DB> list) {

        acc.clear();
        for (int i = 0; i < list.size(); i++) {
            //Storing account numbers to string list
            acc.add(list.get(i).getAccountNo().toString());
        }

        //Spinner adapter
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, acc);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAccount.setAdapter(adapter);

        // With exactly two entries the second is preselected instead of index 0; any other count
        // leaves the default selection.
        if (acc.size() == 2) {
            spinnerAccount.setSelection(1);
        }
    }

    @OnClick(R.id.button2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button2:
                validate();
                break;
        }
    }

    private void validate() {
        // Checks run in order and stop at the first failure. An account must be chosen and must
        // not read "Select AccountNo" (case and surrounding spaces ignored). Then the field
        // annotations must pass, and then the number must match the whole regex_ncell pattern.
        if (spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(NcellPaymentActivity.this, true))) {
            if (!txtMobile.getText().toString().matches(getString(R.string.regex_ncell))) {
                txtMobile.setError("please enter valid mobile number");
            } else {
                confirmationDialog();
            }
        }
    }

    public void confirmationDialog() {
        String accountNo = spinnerAccount.getSelectedItem().toString();
        String mobileNo = txtMobile.getText().toString();
        String amount = amounts.getText().toString();

        // Agreeing opens the PIN dialog, whose returned text and RSA flag go straight to
        // continueTransfer; disagreeing closes with nothing sent.
        MobileTopupDialog mobileTopupDialog = new MobileTopupDialog(this, accountNo, mobileNo, amount, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                PinDialog pinDialog = new PinDialog(NcellPaymentActivity.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean rsa) {
                        continueTransfer(text, rsa);
                    }
                });
                pinDialog.show();
                // Done after show, so the dialog's window takes the full screen width and wraps
                // its content height.
                pinDialog.getWindow().setLayout(android.app.ActionBar.LayoutParams.MATCH_PARENT, android.app.ActionBar.LayoutParams.WRAP_CONTENT);
            }


            @Override
            public void onDisAgreed() {

            }
        });

        mobileTopupDialog.show(getSupportFragmentManager(), mobileTopupDialog.getTag());
    }

    protected void Check() {
        // Contacts load only the first time the text is exactly two characters long; before that
        // simpleAdapter is null, so no suggestions appear.
        if (txtMobile.getText().length() == 2 && !contacted) {
            contacted = true;
            addContacts();
            simpleAdapter = new SimpleAdapter(this, arrayListMap, R.layout.contacts_cell,
                    new String[]{"Name", "Phone"}, new int[]{R.id.name, R.id.number});
        }

        txtMobile.setAdapter(this.simpleAdapter);
    }


    public void clicked() {
        // Request code 99 is the one onActivityResult matches for the picked phone row.
        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 99);
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (reqCode == 99) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactData = data.getData();
                // The picked URI points at one phone row, so the first row's NUMBER column holds
                // the chosen number.
                Cursor cur = getContentResolver().query(contactData, null, null, null, null);
                cur.moveToFirst();
                String num = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                cur.close();
                // Dashes and spaces are removed before the last-10-character cut, as in the
                // suggestion click handler.
                num = num.replace("-", "").replace(" ", "");
                if (num.length() > 10) {
                    String upto_mobile_length = num.substring(num.length() - 10);
                    num = upto_mobile_length;
                }

                txtMobile.setText(num);
            }
        }
    }

    public void addContacts() {
        arrayListMap.clear();
        try {
            ContentResolver cr = getContentResolver();
            // Queries only rows that have a phone number, sorted by display name without regard to
            // case through UPPER.
            Cursor contacts = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + " = 1", null, "UPPER(" + ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + ") ASC");
            Log.i("Contacts size: ", String.valueOf(contacts.getCount()));
            if (contacts.getCount() > 0) {
                while (contacts.moveToNext()) {
                    contact = new Contacts();
                    String name = contacts.getString(contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = contacts.getString(contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Map<String, String> contact = new HashMap<>();
                    contact.put("Name", name);
                    // One map is added per phone row, so a contact with two numbers shows up
                    // twice.
                    contact.put("Phone", phoneNumber.replace("-", "").replace(" ", ""));
                    arrayListMap.add(contact);
                }
            }
            contacts.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public String Splitamount(String text) {
        if (text.contains(" ")) {
            // Splits on single spaces and returns the first piece; a leading space yields an empty
            // string, so " 100" gives "".
            return text.split("[ ]")[0];
        }
        return text;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, releasing the instance opened in onCreate.
        realm.close();
        super.onDestroy();
    }

    
    private void continueTransfer(String pin, Boolean rsa) {

        ZpayPreference preference = new ZpayPreference(this);
        RechargeRequest request = new RechargeRequest();
        request.setTokenId(preference.getTokenId());
        // Amount, mobile number and account are read from the fields at send time, the same values
        // shown in the confirmation dialog.
        request.setAmount(amounts.getText().toString());
        request.setCompanycode(String.valueOf(78));
        request.setServicode("0");


        request.setServicenumber(txtMobile.getText().toString());
        request.setUtildate("2017-1-1");
        request.setAccountnumber(spinnerAccount.getSelectedItem().toString());
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(this));

        request.setTransactionpin(pin);
        request.setRSA(rsa);

        // The product code from the extras identifies the pack being bought.
        request.setSpecial1(productCode);

        // This local dialog shadows the field, so the callbacks below dismiss the recharge dialog,
        // not the account-loading one.
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage("Recharge in progress....");
        dialog.show();

        new RechargeService(this).doRecharge(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();

                TransactionSuccessDialog successDialog = new TransactionSuccessDialog(NcellPaymentActivity.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String text, Boolean b) {
                        // Only the "print" answer from the success dialog creates a receipt.
                        if (text.equalsIgnoreCase("print")) {
                            print();
                        }
                    }
                });
                successDialog.show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

    }

    public void print() {
        ZpayPreference preference = new ZpayPreference(this);
        PrintAssets printAssets = new PrintAssets();

        // The receipt carries the member id as the source, plus the amount and number just paid.
        printAssets.setFromAccount(preference.getMemberId());
        printAssets.setAmount(amounts.getText().toString());
        printAssets.setServiceNumber(txtMobile.getText().toString());
        printAssets.setServiceType("NCELL");

        GeneratePDF generatePDF = new GeneratePDF(this);
        // Filename is the company name plus a timestamp, e.g. "Name(2024-01-05 03:14:07)"; HH is a
        // 24-hour clock, so morning and evening times differ.
        String filename = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        filename = preference.getCopname() + "(" + filename + ")";

        // write reports success as a boolean; false shows a generic I/O error.
        if (generatePDF.write(filename, printAssets)) {
            Toast.makeText(this, filename + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "I/O error", Toast.LENGTH_SHORT).show();
        }
    }
}
