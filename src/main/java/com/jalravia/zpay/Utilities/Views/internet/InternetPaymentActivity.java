/*
 * Lets the user pay an internet bill by choosing a funding account, looking up the subscriber by
 * the entered username, confirming the amount and plan in a dialog, entering a PIN and sending the
 * recharge. Account numbers come from the local Realm database and feed a spinner that later calls
 * read from; when the database has none, a web fetch fills it first. The customer lookup stores
 * its results in fields so that continueTransfer and print can use them after the dialogs return,
 * so a lookup must succeed before a payment. A bottom sheet lists saved payments for the current
 * provider title, stored as ServiceList rows, which can refill the form or be deleted by swiping.
 */
package com.jalravia.zpay.Utilities.Views.internet;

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
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.Views.AdslFragment;
import com.jalravia.zpay.Utilities.customdialog.TransactionSuccessDialog;
import com.jalravia.zpay.Utilities.customdialog.WorldLinkDialog;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utilities.model.CustomerDetailRequest;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.PrintAssets;
import com.jalravia.zpay.Utilities.model.RechargeRequest;
import com.jalravia.zpay.Utils.DeviceUtil;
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
import java.util.Date;
import java.util.List;

public class InternetPaymentActivity extends AppCompatActivity {

    /**
     * Provider name taken from the launching intent; it labels the toolbar, filters and tags saved
     * payments, and selects the company code sent to the server.
     */
    String title = "";
    @BindView(R.id.tvTitle)
    BoldTextView tvTitle;
    @BindView(R.id.appBar)
    Toolbar appBar;
    @BindView(R.id.spinner_account)
    Spinner spinnerAccount;
    @BindView(R.id.refresh_accounts)
    ImageView refreshAccounts;
    @BindView(R.id.ll_accounts)
    LinearLayout llAccounts;

    /**
     * Backing list for the account spinner; loadAccountList clears and refills it, and
     * getSpinAccountText searches the adapter built on it.
     */
    List<String> acc = new ArrayList<>();
    /**
     * The NotEmpty annotation makes FormValidator.validate fail while this field is blank, which
     * blocks both the customer lookup and saving a payment.
     */
    @BindView(R.id.txt_username)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    EditText txtUsername;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.myPaymentId)
    RegularTextView myPaymentId;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.add_payments)
    Button addPayments;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.txt_paymentName)
    EditText txtPaymentName;
    @BindView(R.id.ll_PaymentName)
    LinearLayout llPaymentName;
    /**
     * Default Realm instance opened in onCreate; every database read and write in this class goes
     * through it, so it must exist before any of them run.
     */
    Realm realm;
    ProgressDialog dialog;
    private BottomSheetBehavior sheetBehavior;
    private ZpayPreference mPrefs;
    /**
     * Set only by a successful customer lookup: the amount and service number as returned, the
     * account selected at that moment, and the customer id, which planType holds.
     */
    String amountfromServer;
    String customerId;
    String payWith;
    String planType;

    /**
     * Binding must come before setToolbar, which writes to tvTitle, and the Realm instance must be
     * opened before the account list and the saved payments are loaded from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_payment);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("internet");

        setToolbar(title);
        realm = Realm.getDefaultInstance();
        getAccountlist();
        setBottomSheetBehavior();
        ShowSavedTransactionDialog();
    }

    public void setToolbar(String pay) {
        appBar = findViewById(R.id.appBar);
        setSupportActionBar(appBar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitle.setText(pay);
    }

    /**
     * Uses the cached accounts whenever the database holds at least one and goes to the web only
     * when it is empty; the refresh icon is the way to force a new fetch.
     */
    public void getAccountlist() {
        if (AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0)
            loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
        else getAcoountFromWeb();
    }

    /**
     * Rebuilds the spinner from the given rows in their result order, showing each row by its
     * account number as text.
     */
    private void loadAccountList(RealmResults<AccountList_DB> list) {
        acc.clear();
        for (int i = 0; i < list.size(); i++) {
            acc.add(list.get(i).getAccountNo().toString());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, acc);
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAccount.setAdapter(dataAdapter);
        // With exactly two entries, index 1 is selected instead of the default 0, so the second
        // entry starts selected.
        if (acc.size() == 2) {
            spinnerAccount.setSelection(1);
        }
    }

    /**
     * The progress dialog cannot be cancelled, so the screen stays blocked until one of the two
     * listeners dismisses it. On success the response list is written to the database and the
     * spinner is reloaded from the database rather than from the response; on failure the spinner
     * is left as it was.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(this);
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        RechargeService rechargeService = new RechargeService(this);

        rechargeService.getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (realm.isClosed()) {
                    return;
                }
                AccountListResponse response = (AccountListResponse) o;
                AccountsDBHelper.saveAccountListToDatabase(realm, response.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.refresh_accounts)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    /**
     * Bound to the search button. The placeholder entry, matched case-insensitively after
     * trimming, is rejected with a toast before form validation runs, and the lookup starts only
     * when both checks pass.
     */
    public void proceed() {
        if (spinnerAccount.getSelectedItem() == null || spinnerAccount.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
            RequestCustomerdetail();
        }

    }

    /**
     * Keeps the arrow icon in step with the sheet: a down arrow when expanded and an up arrow when
     * collapsed, while dragging and settling leave it unchanged.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // Never let the sheet hide completely
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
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

    @OnClick({R.id.btn_hide, R.id.add_payments, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Any state other than expanded, including a drag in progress, moves the sheet to
            // expanded.
            case R.id.btn_hide:
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            // Switches the form into save mode: the name field and the add button appear, and the
            // search button stays hidden until a save succeeds.
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                btnSearch.setVisibility(View.GONE);
                break;
            case R.id.add:
                // Saving needs the annotated fields to validate and a non-empty payment name. On
                // success the form returns to search mode and the list is rebuilt so the new row
                // and its count appear.
                if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                    if (FormValidator.validate(this, new SimpleErrorPopupCallback(this, true))) {
                        if (spinnerAccount.getSelectedItem() == null) {
                            Toast.makeText(this, "Please Select Account Number", Toast.LENGTH_SHORT).show();
                        } else if (txtPaymentName.getText().toString().length() != 0) {
                            addRecord();
                            add.setVisibility(View.GONE);
                            btnSearch.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();
                        } else
                            txtPaymentName.setError("This field cannot be empty");
                    }
                }
                break;
        }
    }

    /**
     * Stores the selected account, the username and the name under the provider title. The id is
     * the current time in whole seconds, e.g. 1700000000999 ms / 1000 gives 1700000000, so two
     * saves within one second share an id, and deleteSavedData removes every row with that id.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList savedSearch = realm.createObject(ServiceList.class);
        long time = System.currentTimeMillis() / 1000L;

        savedSearch.setId(time);
        savedSearch.setName(txtPaymentName.getText().toString());
        savedSearch.setCat(title);
        savedSearch.setVal1(spinnerAccount.getSelectedItem().toString());
        savedSearch.setVal2(txtUsername.getText().toString());
        realm.commitTransaction();
    }

    /**
     * Loads the saved rows whose Cat equals the title. When there is at least one, it shows the
     * count, e.g. My Payments(3), and wires the adapter and swipe-to-delete; with no rows, the
     * list and the label are left untouched. The read happens between the begin and the commit of
     * a Realm transaction.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        RealmResults<ServiceList> results =
                realm.where(ServiceList.class).equalTo("Cat", title).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments" + "(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(this));
            PaymentsAdapter paymentsAdapter = new PaymentsAdapter(this, results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList savedTransferResponse) {
                    // Fills the form from the tapped row: the spinner moves to the matching
                    // account, or to index 0 when none matches, and the username and name fields
                    // take the stored values.
                    spinnerAccount.setSelection(getSpinAccountText(spinnerAccount, savedTransferResponse.getVal1()));
                    txtUsername.setText(savedTransferResponse.getVal2());
                    txtPaymentName.setText(savedTransferResponse.getName());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
            new SwipeHelper(this, rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new SwipeHelper.UnderlayButton(
                            InternetPaymentActivity.this,
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener() {
                                // The swiped position indexes the same results the adapter shows,
                                // so the row's id is read from there before deletion.
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    deleteSavedData(results.get(pos).getId());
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




    /**
     * Returns the index of the adapter item that equals the text, ignoring case. The loop never
     * stops early, so with duplicates the last match wins, and 0 is returned when nothing matches;
     * e.g. items [A, B, b] with text b give 2.
     */
    public int getSpinAccountText(Spinner spinAcct, String savedAmt) {
        int pos = 0;

        for (int j = 0; j < spinAcct.getAdapter().getCount(); j++) {
            if (spinAcct.getAdapter().getItem(j).toString().equalsIgnoreCase(savedAmt)) {
                pos = j;
            }
        }
        return pos;
    }


    /**
     * Deletes every saved row with the given id inside one transaction, then restarts the screen
     * with the same intent.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> result = realm.where(ServiceList.class).equalTo("id", id).findAll();

        Log.i("resultkosize", String.valueOf(result.size()));
        result.deleteAllFromRealm();
        realm.commitTransaction();
        // Restart the activity so the saved payments list is reloaded
        finish();
        startActivity(getIntent());
    }


    /**
     * Sends the username as the service number together with the stored token, the company code
     * derived from the title and the device details; the remaining values are fixed. The progress
     * dialog blocks the screen until a listener dismisses it, and a failure only closes the
     * dialog.
     */
    private void RequestCustomerdetail() {
        ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage("Getting customer information....");
        progress.show();
        ZpayPreference zpayPreference = new ZpayPreference(this);
        CustomerDetailRequest customerDetailRequest = new CustomerDetailRequest();
        customerDetailRequest.setServiceNumber(txtUsername.getText().toString());
        customerDetailRequest.setTokenId(zpayPreference.getTokenId());
        customerDetailRequest.setCompanyCode(String.valueOf(getServiceCode(title)));
        customerDetailRequest.setServiceCode("0");
        customerDetailRequest.setUserIp(DeviceUtil.getDeviceModel());
        customerDetailRequest.setUserMac(DeviceUtil.getDeviceId(this));
        customerDetailRequest.setTransactionPin("0000");
        customerDetailRequest.setCustomerId("0");
        customerDetailRequest.setScNo("");
        customerDetailRequest.setOfficeCode(0);

        RechargeService rechargeService = new RechargeService(this);
        rechargeService.getCustomerDetail(customerDetailRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                CustomerDetailResponse response = (CustomerDetailResponse) o;
                // These fields outlive the callback: continueTransfer and print send customerId as
                // the service number, so a payment must follow this lookup.
                amountfromServer = String.valueOf(response.getCustomerDetail().getAmount());
                customerId = response.getCustomerDetail().getServiceNumber();
                payWith = spinnerAccount.getSelectedItem().toString();
                planType = response.getCustomerDetail().getCustomerId();
                calldialog(payWith, customerId, amountfromServer, planType, response);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    // Maps the internet provider name to its company code
    private int getServiceCode(String service) {
        // A title that matches none of the five names gives 0. The title must not be null, since a
        // switch on a null String throws NullPointerException.
        int i = 0;
        switch (service) {
            case ("ArrowNet"):
                i = 907;
                break;
            case ("Vianet"):
                i = 716;
                break;
            case ("Worldlink"):
                i = 597;
                break;
            case ("Sky Internet"):
                i = 799;
                break;
            case ("Websurfer"):
                i = 900;
                break;
        }
        return i;
    }


    /**
     * Shows the confirmation dialog with the lookup values. When that dialog reports an amount and
     * a plan id, a full-width PIN dialog opens, and its result passes the PIN, its flag and the
     * confirmed amount and plan to continueTransfer.
     */
    public void calldialog(String payWith, String customerId, String amtfromServer, String plantype, CustomerDetailResponse customerId1) {
        WorldLinkDialog worldLinkDialog = new WorldLinkDialog(this, payWith, customerId, amtfromServer, plantype, customerId1, new WorldLinkDialogListener() {
            @Override
            public void WLdialog(String amt, String plantID) {
                final PinDialog pinDialog = new PinDialog(InternetPaymentActivity.this, false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String Pin, Boolean isRsan) {
                        continueTransfer(Pin, amt, plantID, isRsan);
                    }
                });
                pinDialog.show();
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        });
        worldLinkDialog.show(getSupportFragmentManager(), worldLinkDialog.getTag());
    }

    /**
     * Builds the recharge from the confirmed amount and plan id, the stored service number, the
     * currently selected account and the PIN, and sends the PIN dialog's flag as RSA. It reads
     * customerId, so RequestCustomerdetail must have succeeded first.
     */
    private void continueTransfer(String Pin, String amt, String plantID, Boolean isRSan) {
        ZpayPreference zpayPreference = new ZpayPreference(this);
        RechargeRequest rechargeRequest = new RechargeRequest();
        rechargeRequest.setTokenId(zpayPreference.getTokenId());
        rechargeRequest.setAmount(amt);
        rechargeRequest.setCompanycode(String.valueOf(getServiceCode(title)));
        rechargeRequest.setServicode(String.valueOf(0));
        rechargeRequest.setServicenumber(customerId);
        rechargeRequest.setUtildate("2017-1-1");
        rechargeRequest.setAccountnumber(spinnerAccount.getSelectedItem().toString());
        rechargeRequest.setUserip(DeviceUtil.getDeviceModel());
        rechargeRequest.setUsermac(DeviceUtil.getDeviceId(this));
        rechargeRequest.setTransactionpin(Pin);
        rechargeRequest.setRSA(isRSan);
        rechargeRequest.setSpecial1(plantID);
        ProgressDialog progress = new ProgressDialog(this);
        progress.setCancelable(false);
        progress.setMessage("Payment in progress....");
        progress.show();
        RechargeService rechargeService = new RechargeService(this);
        rechargeService.doRecharge(rechargeRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object o) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // On success, the form fields under llParent are cleared before the success dialog
                // opens.
                AdslFragment.clearForm((ViewGroup) findViewById(R.id.llParent));
                TransactionSuccessDialog transactionSuccessDialog = new TransactionSuccessDialog(InternetPaymentActivity.this, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String btnText, Boolean isClicked) {
                        // A button text of print, in any letter case, writes the receipt using
                        // the paid amount and customerId from the lookup; any other text goes to
                        // email.
                        if (btnText.equalsIgnoreCase("print")) {
                            print(amt, customerId);
                        } else {
                            email();
                        }
                    }
                });
                transactionSuccessDialog.show();

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object o) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    /**
     * Writes a receipt PDF with the member id, amount, service number and provider title. The file
     * name is the stored company name followed by the timestamp in parentheses, and the toast
     * reports whether write returned true.
     */
    public void print(String amt, String customerId) {
        ZpayPreference zpayPreference = new ZpayPreference(this);
        PrintAssets printAssets = new PrintAssets();
        printAssets.setFromAccount(zpayPreference.getMemberId());
        printAssets.setAmount(amt);
        printAssets.setServiceNumber(customerId);
        printAssets.setServiceType(title);

        GeneratePDF generatePDF = new GeneratePDF(InternetPaymentActivity.this);
        final String timeStamp = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date()).toString();
        String fname = zpayPreference.getCopname() + "(" + timeStamp + ")";

        if (generatePDF.write(fname, printAssets))
            Toast.makeText(InternetPaymentActivity.this, fname + ".pdf created", Toast.LENGTH_SHORT).show();
        else
            Toast.makeText(InternetPaymentActivity.this, "I/O error", Toast.LENGTH_SHORT).show();
    }

    private void email() {

    }
}
