/*
 * Shows loan statements in a fragment. Creating the view loads the loan account list into a
 * spinner. The process button asks for a PIN, then requests the statement for the selected loan
 * number. There is no period choice; the request carries only the token, loan number, PIN and RSA.
 * Each server call shows a non-cancelable progress dialog that its callbacks close, and results
 * fill a RecyclerView through LoanStatementsAdapter or show the no-transaction text.
 */
package com.jalravia.zpay.Statements.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.Adapters.LoanStatementsAdapter;
import com.jalravia.zpay.Statements.data.Service;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.LoanHistoryRequest;
import com.jalravia.zpay.Statements.model.LoanStatementResponse;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.annotations.NotEmpty;

import java.util.ArrayList;
import java.util.List;

public class LoanStatement extends Fragment {

    /**
     * The NotEmpty annotation has no effect in this class, since search never calls FormValidator.
     */
    @BindView(R.id.spinner_loannumber)
    @NotEmpty(messageId = R.string.empty_date, order = 1)
    Spinner spinner_loannumber;

    @BindView(R.id.txt_notransaction)
    TextView notransactiontext;

    /**
     * Header over the results, shown and hidden together with the list.
     */
    @BindView(R.id.ll_title)
    LinearLayout titlebar;

    @BindView(R.id.rv_searched_result)
    RecyclerView rvWalletHisstory;


    /**
     * Dialog of the loan-list load only; showhistory uses a local dialog.
     */
    ProgressDialog dialog;

    /**
     * Loan numbers backing the spinner; cleared before each refill so entries are not duplicated.
     */
    List<String> acc = new ArrayList<>();


    /**
     * Keeps the first onResume from calling gotostatement.
     */
    Boolean first = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loanstatement_fragment, container, false);
        // Binding must run before the layout manager is set and the list is loaded, since both use
        // bound views.
        ButterKnife.bind(this, view);
        rvWalletHisstory.setLayoutManager(new LinearLayoutManager(getContext()));
        Accountlist();
        return view;
    }


    /**
     * Fetches loan accounts through getLoanAccountList and fills the spinner. On failure only the
     * dialog closes, leaving the spinner with no items on a first load.
     */
    public void Accountlist() {
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        new Service(getContext()).getLoanAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AccountListResponse accountListResponse = (AccountListResponse) result;
                acc.clear();

                for (int i = 0; i < accountListResponse.getList().size(); i++) {

                    acc.add(accountListResponse.getList().get(i).getAccountNo().toString());
                }

                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                        android.R.layout.simple_spinner_item, acc);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner_loannumber.setAdapter(adapter);

                // Exactly two entries preselects the second; otherwise the first item shows, and
                // search rejects one reading "Select LoanNo".
                if (acc.size() == 2) {
                    spinner_loannumber.setSelection(1);
                }

            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Process button handler: once a real loan number is selected, it opens a PinDialog whose
     * callback passes the entered PIN and RSA to showhistory.
     */
    @OnClick(R.id.bt_process)
    public void search() {
        // getSelectedItem is null when the list is still loading or came back empty, which counts
        // as no choice.
        if (spinner_loannumber.getSelectedItem() == null
                || spinner_loannumber.getSelectedItem().toString().trim().equalsIgnoreCase("Select LoanNo")) {
            Toast.makeText(getContext(), "Please Select Loan number", Toast.LENGTH_SHORT).show();
        } else {
            PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                @Override
                public void textlistener(String pin, Boolean RSA) {
                    showhistory(pin, RSA);
                }
            });
            pinDialog.show();
            // Stretches the PIN dialog to full width once it is showing.
            pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

    }


    /**
     * Builds a LoanHistoryRequest from the PIN, the RSA value, the stored token and the selected
     * loan number, then fetches the statement behind a local progress dialog.
     */
    public void showhistory(String pin, Boolean rsa) {

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading Statements....");
        dialog.setCancelable(false);
        ZpayPreference zpayPreference = new ZpayPreference(getContext());
        LoanHistoryRequest walletHistoryRequest = new LoanHistoryRequest();
        walletHistoryRequest.setPin(pin);
        walletHistoryRequest.setRSA(rsa);
        walletHistoryRequest.setTokenId(zpayPreference.getTokenId());
        // Relies on search having checked that an item is selected.
        walletHistoryRequest.setLoanno(spinner_loannumber.getSelectedItem().toString());
        Service loanstatementService = new Service(getContext());
        dialog.show();
        loanstatementService.getLoanStatements(walletHistoryRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                dialog.dismiss();
                LoanStatementResponse res = (LoanStatementResponse) result;

                // An empty collection hides the list and the titlebar.
                if (res.getCollection().size() == 0) {
                    notransactiontext.setVisibility(View.VISIBLE);
                    rvWalletHisstory.setVisibility(View.GONE);
                    titlebar.setVisibility(View.GONE);
                } else {
                    rvWalletHisstory.setVisibility(View.VISIBLE);
                    titlebar.setVisibility(View.VISIBLE);
                    // A new adapter per result replaces any earlier rows.
                    LoanStatementsAdapter loanStatementsAdapter = new LoanStatementsAdapter(getContext(), res.getCollection());
                    rvWalletHisstory.setAdapter(loanStatementsAdapter);
                    notransactiontext.setVisibility(View.GONE);
                }
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                // On failure only the dialog closes; rows from the previous search stay visible.
                dialog.dismiss();
            }
        });


    }


    /**
     * Each resume after the first calls MainActivity.gotostatement; the cast assumes MainActivity
     * hosts this fragment.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (first) {
            MainActivity mainActivity = (MainActivity) getContext();
            mainActivity.gotostatement();
        }
        first = true;
    }
}
