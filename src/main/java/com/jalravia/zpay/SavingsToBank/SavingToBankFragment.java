/*
 * Runs a savings-to-bank transfer screen. The source-account spinner is filled from the local
 * Realm cache, or from the web when the cache is empty. The bank list is fetched when the view is
 * created. The user picks a bank and branch in searchable dialogs. Proceed checks the form, asks
 * the server to validate the account and return a charge and reference number, then shows a
 * confirmation dialog and then a PIN dialog before sending the transfer. On success it writes a
 * PDF receipt and clears the form. A bottom sheet lists saved payments stored in Realm under
 * pageTitle, which can fill the form or be swiped away.
 */
package com.jalravia.zpay.SavingsToBank;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.data.SavingToBankService;
import com.jalravia.zpay.SavingsToBank.dialogs.SavingToBankConfirmationDialog;
import com.jalravia.zpay.SavingsToBank.dialogs.SearchingBankDialog;
import com.jalravia.zpay.SavingsToBank.dialogs.SearchingBranchDialog;
import com.jalravia.zpay.SavingsToBank.model.BankAccountValidationResponse;
import com.jalravia.zpay.SavingsToBank.model.BankList;
import com.jalravia.zpay.SavingsToBank.model.BankOutPrintAssets;
import com.jalravia.zpay.SavingsToBank.model.BankOutRequest;
import com.jalravia.zpay.SavingsToBank.model.BankOutResponse;
import com.jalravia.zpay.SavingsToBank.model.Branches;
import com.jalravia.zpay.SavingsToBank.model.ConfirmationList;
import com.jalravia.zpay.SavingsToBank.model.NchlBankList;
import com.jalravia.zpay.SavingsToBank.model.ValidateBankAccountRequest;
import com.jalravia.zpay.SavingsToBank.pdf.GenerateBankOutPDF;
import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.Adapters.PaymentsAdapter;
import com.jalravia.zpay.Utilities.DatabaseModel.AccountsDBHelper;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.SwipeHelper;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.listeners.OnDialogEventListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;
import com.jalravia.zpay.listeners.PaymentsClickListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.MinValue;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SavingToBankFragment extends Fragment {
    /**
     * Replaced by the bank dialog callback with the chosen bank's branches and handed to the
     * branch dialog. Until a bank is picked it is empty, so the branch dialog then opens with no
     * entries.
     */
    ArrayList<Branches> branchList = new ArrayList<>();
    @BindView(R.id.txt_accountholdername)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    TextInputEditText txtAccountholdername;
    @BindView(R.id.txt_account_number)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    TextInputEditText txtAccountNumber;
    /**
     * Values below 100 fail validation and show the min_amount_bnak_out message. For example, 99
     * is rejected and 100 passes.
     */
    @BindView(R.id.txt_amount)
    @MinValue(messageId = R.string.min_amount_bnak_out, order = 1, value = 100)
    TextInputEditText txtAmount;
    @BindView(R.id.txt_remarks)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    TextInputEditText txtRemarks;
    @BindView(R.id.txt_bank_Name)
    @NotEmpty(messageId = R.string.nonempty, order = 1)
    TextInputEditText bankName;
    @BindView(R.id.txt_branch_name)
    TextInputEditText branchName;
    @BindView(R.id.amount_layout)
    TextInputLayout amountLayout;
    @BindView(R.id.account_layout)
    TextInputLayout accountNumberLayout;
    @BindView(R.id.name_layout)
    TextInputLayout nameLayout;
    @BindView(R.id.remarks_layout)
    TextInputLayout remarksLayout;
    @BindView(R.id.btn_proceed)
    Button btnProceed;
    @BindView(R.id.branch_layout)
    TextInputLayout branchLayout;
    @BindView(R.id.bank_layout)
    TextInputLayout bankLayout;
    @BindView(R.id.spinner_account)
    Spinner account;
    @BindView(R.id.txt_paymentname)
    EditText txtPaymentName;
    @BindView(R.id.add)
    Button add;
    @BindView(R.id.ll_payment_name)
    LinearLayout llPaymentName;
    @BindView(R.id.rv_payments)
    RecyclerView rvPayments;
    @BindView(R.id.btn_hide)
    ImageView btnHide;
    @BindView(R.id.my_paymentid)
    RegularTextView myPaymentId;
    @BindView(R.id.sheet)
    LinearLayout sheet;
    @BindView(R.id.ll_e_banking)
    LinearLayout llEBanking;
    /**
     * Backing list for the account spinner adapter. It is cleared and refilled on each load, so
     * repeated loads never duplicate entries.
     */
    List<String> acc = new ArrayList<>();
    /**
     * Start empty. bankID is set by the bank dialog or by setBankIDFromBankName. branchID is set
     * by the branch dialog and reset to "" whenever a different bank is chosen.
     */
    String branchID = "", bankID = "", bankNAME = "";
    Unbinder unbinder;
    private BottomSheetBehavior sheetBehavior;
    ProgressDialog dialog;
    /**
     * Stays null until getNchlBankList succeeds. showbankDialog and setBankIDFromBankName
     * do nothing while it is null.
     */
    NchlBankList NchlBankListResponse;
    /**
     * Used as the "Cat" value when saving and querying ServiceList rows, so this screen only sees
     * its own saved payments.
     */
    String pageTitle = "SAVINGTOBANK";
    Realm realm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saving_to_bank, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Realm must be initialised before getDefaultInstance; the instance is kept in the field
        // for every later query and transaction.
        Realm.init(getContext());
        realm = Realm.getDefaultInstance();
        // The branch field stays hidden until a bank with more than one branch is selected.
        branchLayout.setVisibility(View.GONE);
        // These run in order after realm is opened. The account and bank requests finish
        // asynchronously, but the saved-payments list is read from Realm straight away.
        getAccountlist();
        getNchlBankList();
        ShowSavedTransactionDialog();
        setBottomSheetBehavior();

        return view;
    }

    /**
     * Cache first: any stored account rows are used directly, and the network is only called when
     * the table is empty.
     */
    public void getAccountlist() {
        if ( AccountsDBHelper.getAccountListFromdatabase(realm).size() > 0) {
            loadAccountList( AccountsDBHelper.getAccountListFromdatabase(realm));
        } else {
            getAcoountFromWeb();
        }
    }

    /**
     * Turns each stored row's account number into a spinner string.
     */
    private void loadAccountList(RealmResults<AccountList_DB> accountList) {
        acc.clear();
        for (int i=0; i<accountList.size(); i++)
        {
            acc.add((accountList.get(i).getAccountNo().toString()));
        }

        ArrayAdapter<String> MyArrayAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, acc);
        MyArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        account.setAdapter( MyArrayAdapter );
        // With exactly two entries the second is preselected. For example, [A, B] shows B. BankOut
        // rejects a selection reading "Select AccountNo" (case-insensitive), so any other entry
        // lets the form proceed.
        if(acc.size() == 2) {
            account.setSelection(1);
        }
    }

    /**
     * Uses the shared dialog field so both callbacks dismiss the same progress dialog. On success
     * the response is saved to Realm and the spinner is rebuilt from the stored rows rather than
     * the raw response. On failure the spinner keeps whatever it had.
     */
    public void getAcoountFromWeb() {
        dialog = new ProgressDialog(getContext());
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();
        new RechargeService(getContext()).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse GetAccountListResponse = (AccountListResponse) result;
                AccountsDBHelper.saveAccountListToDatabase( realm, GetAccountListResponse.getList());
                loadAccountList(AccountsDBHelper.getAccountListFromdatabase(realm));
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object message) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }


    /**
     * Always goes to the network, bypassing the cached account list.
     */
    @OnClick(R.id.refreshView)
    public void onRefreshViewClicked() {
        getAcoountFromWeb();
    }
    /**
     * On success the response is stored for the bank and saved-payment lookups. On failure a
     * non-cancellable alert is shown and NchlBankListResponse stays null.
     */
    private void getNchlBankList() {
        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();

        new SavingToBankService(getContext()).getNchlBankList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

                NchlBankListResponse = (NchlBankList) result;

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object message) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
                alertDialog.setMessage("Bank Withdraw & Payment is not configured for your account. Please consult your SACCOS with Application");
                alertDialog.setCancelable(false);

                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                alertDialog.show();

            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings made in onCreateView.
        unbinder.unbind();
        realm.close();
    }

    /**
     * Dispatches clicks on the bank field, branch field and proceed button.
     */
    @OnClick({R.id.bank_name, R.id.branch_name, R.id.btn_proceed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_name:
                showbankDialog();
                break;
            case R.id.branch_name:
                showBranchDialog(branchList);
                break;
            case R.id.btn_proceed:
                BankOut();
                break;
        }
    }

    /**
     * When the picked name differs from the current text (case-insensitive), the old branch text
     * and branchID are cleared so a branch from another bank is not kept. A bank with one branch
     * or none hides the branch field, and branchID stays "".
     */
    private void showbankDialog() {
        if (NchlBankListResponse == null) {
            return;
        }
        SearchingBankDialog dialog = new SearchingBankDialog(getContext(), NchlBankListResponse.getApiresponse().getBankList(), new SavingToBankActivity.NchlBankClickListener() {
            @Override
            public void BankClicked(String rname, String bankID, ArrayList<Branches> branchList) {
                if (!(bankName.getText().toString().equalsIgnoreCase(rname))) {
                    branchName.setText("");
                    SavingToBankFragment.this.branchID = "";
                }
                bankName.setText(rname);
                SavingToBankFragment.this.bankID = bankID;
                bankNAME = rname;
                SavingToBankFragment.this.branchList = branchList;
                if (SavingToBankFragment.this.branchList.size() > 1) {
                    branchLayout.setVisibility(View.VISIBLE);
                } else {
                    branchLayout.setVisibility(View.GONE);
                }
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Skipped when the list is null. The chosen branch fills the field and branchID;
     * departmentName is not used.
     */
    private void showBranchDialog(ArrayList<Branches> branchLIst) {
        if (branchLIst != null) {
            SearchingBranchDialog dialog = new SearchingBranchDialog(getContext(), branchLIst, new SavingToBankActivity.NchlBranchClickListener() {
                @Override
                public void BankClicked(String brianchName, String branchID, String departmentName) {
                    branchName.setText(brianchName);
                    SavingToBankFragment.this.branchID = branchID;
                }
            });
            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

    }

    /**
     * The placeholder check runs before annotation validation. Server validation only starts when
     * both pass, and any validation errors appear as popups.
     */
    private void BankOut() {
        if (account.getSelectedItem() == null || account.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
            Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
        } else if (FormValidator.validate(getContext(), SavingToBankFragment.this, new SimpleErrorPopupCallback(getContext(), true))) {
            ValidateBankAccount();
        }
    }

    /**
     * First step of the transfer. The server checks the target account and returns the charge
     * amount and reference number, which are carried through the confirmation and PIN dialogs into
     * continueTransfer. On failure the progress dialog is dismissed and the flow stops there.
     */
    private void ValidateBankAccount() {

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();

        ZpayPreference preference = new ZpayPreference(getContext());

        ValidateBankAccountRequest request = new ValidateBankAccountRequest();
        request.setAccountname(txtAccountholdername.getText().toString());
        request.setAccountno(txtAccountNumber.getText().toString());
        request.setAmount(txtAmount.getText().toString());
        request.setTokenid(preference.getTokenId());
        request.setBranchid(branchID);
        request.setBranchid("000");
        request.setBankid(bankID);
        new SavingToBankService(getContext()).validateBankAccount(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                BankAccountValidationResponse response = (BankAccountValidationResponse) result;
                ConfirnmationDialog(response.getApiresponse().getChargeamt(), response.getApiresponse().getRefno());
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object message) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });


    }

    /**
     * Builds a read-only summary from the current form values plus the server charge. Only
     * onAgreed continues to the PIN step; disagreeing just leaves the form as it is.
     */
    private void ConfirnmationDialog(int chargeamt, String refno) {
        ConfirmationList confirmationList = new ConfirmationList();
        confirmationList.setPaywith(account.getSelectedItem().toString());
        confirmationList.setAccountHoldersName(txtAccountholdername.getText().toString());
        confirmationList.setAmount(txtAmount.getText().toString());
        confirmationList.setBank(bankName.getText().toString());
        confirmationList.setBranch(branchName.getText().toString());
        confirmationList.setToAccount(txtAccountNumber.getText().toString());
        confirmationList.setRemarks(txtRemarks.getText().toString());
        confirmationList.setChargeAmount(String.valueOf(chargeamt));
        SavingToBankConfirmationDialog dialog = new SavingToBankConfirmationDialog(getContext(), confirmationList, new OnDialogEventListener() {
            @Override
            public void onAgreed() {
                pindialog(chargeamt, refno);
            }

            @Override
            public void onDisAgreed() {

            }
        });

        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * The PIN and the isrsa flag from the dialog are forwarded together with the charge and
     * reference number captured by the lambda.
     */
    private void pindialog(int chargeamt, String refno) {
        PinDialog dialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
            @Override
            public void textlistener(String pin, Boolean isrsa) {
                continueTransfer(pin, isrsa, chargeamt, refno);
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Final request, assembled from the form at the moment the PIN is entered, so edits made after
     * validation are sent with the earlier charge and reference number.
     */
    private void continueTransfer(String pin, Boolean isrsa, int chargeamt, String refno) {


        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setCancelable(false);
        dialog.setMessage("Loading...");
        dialog.show();

        ZpayPreference preference = new ZpayPreference(getContext());

        BankOutRequest request = new BankOutRequest();
        request.setAccountname(txtAccountholdername.getText().toString());
        request.setAccountno(txtAccountNumber.getText().toString());
        request.setAmount(txtAmount.getText().toString());
        request.setRemarks(txtRemarks.getText().toString());
        request.setTokenid(preference.getTokenId());
        request.setBranchid(branchID);
        request.setBranchid("");
        request.setBankid(bankID);
        request.setPin(pin);
        // toSeconds truncates toward zero. For example, 5999 ms becomes "5".
        request.setTimestamp(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())));
        request.setUserip(DeviceUtil.getDeviceModel());
        request.setUsermac(DeviceUtil.getDeviceId(getContext()));
        request.setRSA(isrsa);
        // The paying account is the spinner's display text.
        request.setCopAccNo(account.getSelectedItem().toString());
        request.setSaccosId(preference.getCooperativeId());
        request.setChargeAmt(String.valueOf(chargeamt));
        request.setRefNo(refno);

        new SavingToBankService(getContext()).BankOut(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                BankOutResponse response = (BankOutResponse) result;
                // Any response reaching onSuccess is shown with success true, which triggers the
                // receipt and the form reset when the user taps OK.
                messageDialog(response.getOutStatus().getMessage().toString(),true);



            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object message) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });
    }

    /**
     * A non-cancellable alert, so the user must press OK. Only then, and only when success is
     * true, does the receipt and reset run.
     */
    public void messageDialog(final String msg, final Boolean success)
    {
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .create();
        dialog.setMessage(msg);
        dialog.setCancelable(false);

        dialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(success){
                    // The receipt must be written before clearForm, because print reads the
                    // amount, bank, account and remarks fields that clearForm empties.
                    print(msg);
                    clearForm(llEBanking);

                }

            }
        });

        dialog.show();
    }

    /**
     * Empties every EditText under the group, descending depth-first into nested groups. The
     * spinner selection and the stored bankID and branchID are left unchanged.
     */
    public void clearForm(ViewGroup group)
    {
        for (int i = 0, count = group.getChildCount(); i < count; ++i) {
            View view = group.getChildAt(i);
            if (view instanceof EditText) {
                ((EditText)view).setText("");
            }

            // Recursion only enters groups that have children.
            if(view instanceof ViewGroup && (((ViewGroup)view).getChildCount() > 0))
                clearForm((ViewGroup)view);
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        // Closes the hosting activity, leaving the screen.
        getActivity().finish();
    }

    /**
     * A hidden state is immediately reset to collapsed, so the sheet can never be swiped away
     * entirely. The arrow icon swaps between down when expanded and up when collapsed.
     */
    private void setBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(sheet);

        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        Glide.with(getContext()).load(R.mipmap.ic_arrow_down).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        Glide.with(getContext()).load(R.drawable.ic_arrow_up).into(btnHide);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                }

            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Handles the three bottom-sheet controls. "add" validates the annotated fields and then
     * requires a payment name before saving. It then swaps back to the proceed button and reruns
     * ShowSavedTransactionDialog so the list and count include the new entry. "add_payments"
     * collapses the sheet and shows the name field with the add button in place of proceed.
     * "btn_hide" toggles the sheet between expanded and collapsed.
     */
    @OnClick({R.id.add, R.id.add_payments, R.id.btn_hide})
    public void onPaymentsClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                if(FormValidator.validate(getContext(), this, new SimpleErrorPopupCallback(getContext(), true)))
                {
                    if(FormValidator.validate(SavingToBankFragment.this, new SimpleErrorPopupCallback(getContext(), true))) {
                        if (txtPaymentName.getText().toString().length() != 0) {
                            addRecord();
                            add.setVisibility(View.GONE);
                            btnProceed.setVisibility(View.VISIBLE);
                            ShowSavedTransactionDialog();
                        } else {
                            // Only the payment name is checked here; it is not covered by the
                            // annotations.
                            txtPaymentName.setError("This field cannot be empty");
                        }
                    }
                }
                break;
            case R.id.add_payments:
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                llPaymentName.setVisibility(View.VISIBLE);
                add.setVisibility(View.VISIBLE);
                btnProceed.setVisibility(View.GONE);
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
     * Loads every ServiceList row whose Cat equals pageTitle. The count label, adapter and swipe
     * handler are set only when at least one row exists. Tapping a row copies its values into the
     * form. The swipe-revealed Delete button removes the row at that position by id.
     */
    private void ShowSavedTransactionDialog() {
        realm.beginTransaction();
        final RealmResults<ServiceList> results = realm.where(ServiceList.class)
                .equalTo("Cat",  pageTitle).findAll();
        if (results.size() >= 1) {
            myPaymentId.setText("My Payments(" + String.valueOf(results.size()) + ")");
            rvPayments.setLayoutManager(new LinearLayoutManager(getContext()));
            PaymentsAdapter paymentsAdapter = new PaymentsAdapter(getContext(), results, new PaymentsClickListener() {
                @Override
                public void Pclicked(ServiceList serviceList) {
                    // Picks the spinner entry matching the stored account text, falling back to
                    // index 0.
                    account.setSelection(getSpinAccountText(account,serviceList.getVal1()));
                    txtPaymentName.setText(serviceList.getName());
                    txtAccountNumber.setText(serviceList.getVal2());
                    txtAccountholdername.setText(serviceList.getVal3());
                    txtAmount.setText(serviceList.getVal4());
                    txtRemarks.setText(serviceList.getVal5());
                    bankName.setText(serviceList.getVal6());
                    // The bank id is recovered by matching the stored bank name against the
                    // fetched bank list, since only the name is saved. branchID is not restored.
                    setBankIDFromBankName(serviceList.getVal6());
                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });

            new SwipeHelper(getContext(), rvPayments) {
                @Override
                public void instantiateUnderlayButton(RecyclerView.ViewHolder viewHolder, List<UnderlayButton> underlayButtons) {
                    underlayButtons.add(new UnderlayButton(
                            SavingToBankFragment.this.getContext(),
                            "Delete",
                            R.drawable.ic_delete,
                            Color.parseColor("#FE0000"),
                            new UnderlayButtonClickListener() {
                                @Override
                                public void onClick(int pos) {
                                    if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                    // Removes the row through its stored id, not its position, and
                                    // then calls the hosting activity's gotoTransfer.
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
     * The id is whole seconds since the epoch, so two records saved in the same second share an
     * id. deleteSavedData would then remove both.
     */
    public void addRecord() {
        realm.beginTransaction();
        ServiceList object = realm.createObject(ServiceList.class);
        object.setId(System.currentTimeMillis() / 1000);
        object.setName(txtPaymentName.getText().toString());
        object.setCat(pageTitle);
        // Field mapping: Val1 is the paying account, Val2 the target account number, Val3 the
        // holder name, Val4 the amount, Val5 the remarks and Val6 the bank name. The click handler
        // in ShowSavedTransactionDialog reads them back in the same order.
        object.setVal1(account.getSelectedItem().toString());
        object.setVal2(txtAccountNumber.getText().toString());
        object.setVal3(txtAccountholdername.getText().toString());
        object.setVal4(txtAmount.getText().toString());
        object.setVal5(txtRemarks.getText().toString());
        object.setVal6(bankName.getText().toString());
        realm.commitTransaction();


    }

    /**
     * Deletes every row with that id inside one transaction. The context is cast to
     * SavingToBankActivity, so this works only when that activity hosts the fragment.
     */
    private void deleteSavedData(long id) {
        realm.beginTransaction();
        RealmResults<ServiceList> results = realm.where(ServiceList.class)
                .equalTo("id", id)
                .findAll();
        Log.i("resultkosize", String.valueOf(results.size()));
        results.deleteAllFromRealm();
        realm.commitTransaction();
        ((SavingToBankActivity)getContext()).gotoTransfer();
    }

    /**
     * Compares each adapter item case-insensitively and keeps the last match. It returns 0 when
     * nothing matches. For example, items [X, acc1] with "ACC1" give 1.
     */
    public int getSpinAccountText(Spinner spinner,String val1)
    {
        int index = 0; //default
        int item;

        for( item = 0; item < spinner.getAdapter().getCount(); item++)
        {
            if (spinner.getAdapter().getItem( item ).toString().equalsIgnoreCase(val1))
            {
                index = item;
            }
        }
        return index;
    }

    /**
     * Scans the fetched bank list for a case-insensitive name match. As a side effect it sets
     * bankID to that bank's id; the last match wins. It returns the matched name, or "" with
     * bankID unchanged when none match.
     */
    public String setBankIDFromBankName(String bankNAme)
    {
        String bankname = "";
        if (NchlBankListResponse == null) {
            return bankname;
        }
        for (int i = 0; i< NchlBankListResponse.getApiresponse().getBankList().size(); i++)
        {
            if(NchlBankListResponse.getApiresponse().getBankList().get(i).getBankName().equalsIgnoreCase(bankNAme))
            {
                bankname = NchlBankListResponse.getApiresponse().getBankList().get(i).getBankName();
                bankID = NchlBankListResponse.getApiresponse().getBankList().get(i).getBankId();
            }
        }
        return bankname;
    }

    /**
     * Builds receipt data from the still-filled form, with the member id as the source and the
     * target account number masked. The PDF name is the cooperative name followed by the timestamp
     * in brackets. A toast reports whether write returned true.
     */
    public void print(String status)
    {
        ZpayPreference preference = new ZpayPreference(getContext());
        BankOutPrintAssets bankOutPrintAssets = new BankOutPrintAssets();
        bankOutPrintAssets.setFromAccount(preference.getMemberId());
        bankOutPrintAssets.setAmount(txtAmount.getText().toString());
        bankOutPrintAssets.setServiceType("Bank Transaction");
        bankOutPrintAssets.setBank(bankName.getText().toString());
        bankOutPrintAssets.setReceiverAccountNumber(encodeAccNumber(txtAccountNumber.getText().toString()));
        bankOutPrintAssets.setReceiverName(txtAccountholdername.getText().toString());
        bankOutPrintAssets.setRemarks(txtRemarks.getText().toString());
        bankOutPrintAssets.setStatus(status);
        GenerateBankOutPDF bankOutPDF = new GenerateBankOutPDF(getContext());
        // "HH" is a 24-hour clock, so 14:05 and 02:05 give different text.
        CharSequence time = DateFormat.format("yyyy-MM-dd HH:mm:ss", new Date());
        String timeStamp = time.toString();
        String currentDateandTime = preference.getCopname() + "(" + timeStamp + ")";
        if (bankOutPDF.write(currentDateandTime, bankOutPrintAssets)) {
            Toast.makeText(getContext(), currentDateandTime + ".pdf created", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), "I/O error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the success dialog with "SUCCESS" without any server call, which then writes a receipt
     * and clears the form.
     */
    @OnClick(R.id.temp)
    public void onViewClick() {
        messageDialog("SUCCESS",true);
    }
    /**
     * Keeps only the last four characters and puts one '#' in front for each character removed.
     * For example, "123456789" (length 9) becomes "#####6789". Input of four characters or fewer
     * is returned unchanged.
     */
    private String encodeAccNumber(String accNumber) {
        String starString = "";
        int length = accNumber.length();
        if (length > 4) {
            length = (accNumber.length()) - 4;
            accNumber = accNumber.substring(length);

            for (int i = 0; i < length; i++) {
                starString = "#" + starString;
            }
        }
        return starString + accNumber;
    }
}
