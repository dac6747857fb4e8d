/*
 * Shows deposit account statements in a fragment. Creating the view loads the account list into a
 * spinner. The Search button asks for a PIN, then requests the wallet history for the chosen
 * account and period. The radio buttons set the shared flag field that picks the period. The date
 * pickers fill both the shown from/to text and the fromEdate/toEdate strings that a date-range
 * request sends. Each Service call shows a non-cancelable progress dialog that both its success
 * and failure callbacks close, and results fill a RecyclerView through WalletHistoryAdapter or
 * show a no-transaction text.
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.Adapters.WalletHistoryAdapter;
import com.jalravia.zpay.Statements.customdialogs.DatePickDialog;
import com.jalravia.zpay.Statements.data.Service;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Statements.model.WalletHistoryRequest;
import com.jalravia.zpay.Statements.model.WalletHistoryResponse;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.listeners.DatechangeListener;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DepositStatement extends Fragment {

    /**
     * Account spinner, and the first field FormValidator checks in date-range mode because its
     * order is 1.
     */
    @BindView(R.id.spinner_accoubtno)
    @NotEmpty(messageId = R.string.empty_date, order = 1)
    Spinner accountno;

    /**
     * Panel holding the from/to date pickers; onRadioButtonClicked shows it only for the
     * date-range button.
     */
    @BindView(R.id.ll_fromtodate)
    LinearLayout daterande;

    /**
     * Holds the text passed to NepalidateListener; the request sends fromEdate instead, so this
     * text only matters to the NotEmpty check.
     */
    @BindView(R.id.tv_from_date)
    @NotEmpty(messageId = R.string.empty_date, order = 2)
    TextView fromdate;

    @BindView(R.id.tv_to_date)
    @NotEmpty(messageId = R.string.empty_date, order = 3)
    TextView todate;

    @BindView(R.id.txt_notransaction)
    TextView notransactiontext;

    @BindView(R.id.rl_history_Detail)
    RelativeLayout historydetail;

    @BindView(R.id.rv_searched_result)
    RecyclerView rvWalletHisstory;

    @BindView(R.id.radiothreemonth)
    RadioButton month;

    @BindView(R.id.radiodaterange)
    RadioButton daterange;

    /**
     * Header over the results; the first non-empty result shows it, and nothing in this class
     * hides it again.
     */
    @BindView(R.id.ll_title)
    LinearLayout title;


    /**
     * Dialog of the account-list load only; showhistory declares its own local dialog under the
     * same name.
     */
    ProgressDialog dialog;

    /**
     * Backs the spinner adapter; cleared before each refill so a repeated load does not duplicate
     * entries.
     */
    List<String> acc = new ArrayList<>();

    /**
     * Stays false through the first onResume, so the view's first appearance does not call
     * gotostatement.
     */
    Boolean first = false;
    /**
     * Selected period: 0 one month (the default, matching no click yet), 1 three months, 2 six
     * months, 3 custom range; written by onRadioButtonClicked and read by showhistory.
     */
    int flag = 0;
    /**
     * Range ends as delivered by EnglishdateListener; both stay null until the matching date is
     * picked.
     */
    String fromEdate;
    String toEdate = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.statements, container, false);
        // Binding must come before the layout manager is set and before Accountlist, since both
        // use bound views.
        ButterKnife.bind(this, view);
        rvWalletHisstory.setLayoutManager(new LinearLayoutManager(getContext()));
        Accountlist();
        return view;
    }


    /**
     * Fetches the account list and fills the spinner when it arrives. On failure only the dialog
     * closes, so on a first load the spinner has no adapter and search reports that no account is
     * selected.
     */
    public void Accountlist() {
        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Getting information");
        dialog.setCancelable(false);
        dialog.show();

        new Service(getContext()).getAccountList(new OnsuccessListener() {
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
                accountno.setAdapter(adapter);

                // Exactly two entries preselects the second; any other count starts at the first
                // item, and search rejects an item reading "Select AccountNo".
                if (acc.size() == 2) {
                    accountno.setSelection(1);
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
     * Returns the date one month before now as yyyy-MM-dd. Calendar clamps the day, so from the
     * 31st of a month whose previous month has 30 days it gives the 30th.
     */
    public String onemonthsagodate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date onemonthbefore = calendar.getTime();
        String oneMonthAgo = new SimpleDateFormat("yyyy-MM-dd").format(onemonthbefore);
        return oneMonthAgo;
    }

    /**
     * Same as onemonthsagodate but three months back, with the same clamping of the day.
     */
    public String threemonthsagodate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        Date onemonthbefore = calendar.getTime();
        String oneMonthAgo = new SimpleDateFormat("yyyy-MM-dd").format(onemonthbefore);
        return oneMonthAgo;
    }

    /**
     * Six months back, formatted and clamped the same way.
     */
    public String sixmonthsagodate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -6);
        Date onemonthbefore = calendar.getTime();
        String oneMonthAgo = new SimpleDateFormat("yyyy-MM-dd").format(onemonthbefore);
        return oneMonthAgo;
    }

    /**
     * Builds the request from the token in ZpayPreference, the selected account, the PIN and RSA
     * from PinDialog, and the period chosen by flag. It then fetches the history behind its own
     * dialog. Each range starts at 00:00:00.001 on the computed day and ends at 23:59:59.999
     * today; for flag 2 the dates look like "<six months ago> 00:00:00.001" to "<today>
     * 23:59:59.999".
     */
    public void showhistory(String pin, Boolean RSA) {

        final ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading Statements....");
        dialog.setCancelable(false);
        ZpayPreference zpayPreference = new ZpayPreference(getContext());
        WalletHistoryRequest walletHistoryRequest = new WalletHistoryRequest();
        walletHistoryRequest.setTokenId(zpayPreference.getTokenId());
        // Relies on search having checked that an item is selected before the PIN dialog opened.
        walletHistoryRequest.setAccountNo(accountno.getSelectedItem().toString());
        walletHistoryRequest.setPin(pin);
        walletHistoryRequest.setRSA(RSA);
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String todate = sdf.format(c.getTime());
        // The four checks are exclusive; a flag outside 0 to 3 would leave flag and both dates
        // unset on the request.
        if (flag == 0) {
            walletHistoryRequest.setFlag(String.valueOf(3));
            walletHistoryRequest.setDateFrom(onemonthsagodate() + " 00:00:00.001");
            walletHistoryRequest.setDateTo(todate + " 23:59:59.999");
        }
        if (flag == 1) {
            walletHistoryRequest.setFlag(String.valueOf(flag));
            walletHistoryRequest.setDateFrom(threemonthsagodate() + " 00:00:00.001");
            walletHistoryRequest.setDateTo(todate + " 23:59:59.999");
        }

        if (flag == 2) {
            walletHistoryRequest.setFlag(String.valueOf(flag));
            walletHistoryRequest.setDateFrom(sixmonthsagodate() + " 00:00:00.001");
            walletHistoryRequest.setDateTo(todate + " 23:59:59.999");
        }

        // Custom range uses the strings from EnglishdateListener, not the text shown in fromdate
        // and todate.
        if (flag == 3) {
            walletHistoryRequest.setFlag(String.valueOf(flag));
            walletHistoryRequest.setDateFrom(fromEdate + " 00:00:00.001");
            walletHistoryRequest.setDateTo(toEdate + " 23:59:59.999");
        }

        Service WalletHistoryService = new Service(getContext());
        // The dialog is shown only once the request is fully built, right before the call.
        dialog.show();
        WalletHistoryService.getWalletHistory(walletHistoryRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object result) {
                dialog.dismiss();
                WalletHistoryResponse res = (WalletHistoryResponse) result;

                // An empty collection shows the no-transaction text and hides the list, but leaves
                // the header as it was.
                if (res.getCollection().size() == 0) {
                    notransactiontext.setVisibility(View.VISIBLE);
                    rvWalletHisstory.setVisibility(View.GONE);
                } else {
                    rvWalletHisstory.setVisibility(View.VISIBLE);
                    title.setVisibility(View.VISIBLE);
                    // A new adapter per result replaces the rows of any earlier search.
                    WalletHistoryAdapter walletHistoryAdapter = new WalletHistoryAdapter(getContext(), res.getCollection());
                    rvWalletHisstory.setAdapter(walletHistoryAdapter);
                    notransactiontext.setVisibility(View.GONE);
                }
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object result) {
                // A failed fetch closes the dialog and hides the rows from the previous search.
                dialog.dismiss();
                rvWalletHisstory.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Search button handler. In date-range mode the form is validated first. In every mode the
     * selected account must exist and not be the placeholder, and then a PinDialog opens whose
     * callback runs showhistory with the entered PIN and RSA.
     */
    @OnClick(R.id.btnSearch)
    public void search() {

        if (daterange.isChecked()) {

            // FormValidator walks the NotEmpty fields by their order values and shows a popup on
            // the first empty one; a false result stops the search here.
            if (FormValidator.validate(this, new SimpleErrorPopupCallback(getContext()))) {
                if (accountno.getSelectedItem() == null || accountno.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
                    Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
                } else {

                    PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                        @Override
                        public void textlistener(String pin, Boolean RSA) {
                            showhistory(pin, RSA);
                        }
                    });
                    pinDialog.show();
                    pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                }
            }
        } else {

            // The fixed periods need no dates, so only the account is checked.
            if (accountno.getSelectedItem() == null || accountno.getSelectedItem().toString().trim().equalsIgnoreCase("Select AccountNo")) {
                Toast.makeText(getContext(), "Please Select Account Number", Toast.LENGTH_SHORT).show();
            } else {
                PinDialog pinDialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                    @Override
                    public void textlistener(String pin, Boolean RSA) {
                        showhistory(pin, RSA);
                    }
                });
                pinDialog.show();
                pinDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            }

        }


    }


    @OnClick({R.id.radioonemonth, R.id.radiosixmonth, R.id.radiothreemonth, R.id.radiodaterange})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch (radioButton.getId()) {
            // Each checked button maps to the flag showhistory reads; only the date-range case
            // shows the date panel.
            case R.id.radiothreemonth:
                if (checked) {
                    flag = 1;
                    daterande.setVisibility(View.GONE);
                }
                break;

            case R.id.radiosixmonth:
                if (checked) {
                    daterande.setVisibility(View.GONE);
                    flag = 2;
                }
                break;
            case R.id.radioonemonth:
                if (checked) {
                    flag = 0;
                    daterande.setVisibility(View.GONE);
                }
                break;

            case R.id.radiodaterange:
                if (checked) {
                    // Dates picked earlier are kept, so switching away and back reuses them.
                    daterande.setVisibility(View.VISIBLE);
                    flag = 3;
                }

                break;

        }
    }

    @OnClick({R.id.bnt_from_date})
    public void onDatePickerClicked() {
        gotoadsldialog(1);
    }

    @OnClick({R.id.btn_to_date})
    public void onDatePicker2Clicked() {
        gotoadsldialog(2);
    }

    /**
     * Opens DatePickDialog for the from date (type 1) or the to date (type 2). One callback fills
     * the visible TextView and the other fills the request string, and any other type changes
     * nothing.
     */
    public void gotoadsldialog(int type) {
        // Captured by the anonymous listener, which runs after this method returns.
        int datef = type;

        DatePickDialog dialog = new DatePickDialog(getContext(), new DatechangeListener() {
            @Override
            public void NepalidateListener(String date) {
                switch (datef) {
                    case 1:
                        fromdate.setText(date);
                        break;
                    case 2:
                        todate.setText(date);
                        break;
                }
            }

            @Override
            public void EnglishdateListener(String date) {
                switch (datef) {
                    case 1:
                        fromEdate = date;
                        break;
                    case 2:
                        toEdate = date;
                        break;
                }
            }
        });
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Each resume after the first calls MainActivity.gotostatement; the cast assumes the host
     * context is MainActivity.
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
