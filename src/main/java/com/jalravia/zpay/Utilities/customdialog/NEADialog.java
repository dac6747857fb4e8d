/*
 * Non-cancelable bottom sheet that confirms payment of NEA due bills. It shows the pay-with label,
 * user name and amount, lists every due bill through NeaBillAdapter, and sums their amounts into
 * GTotal. If the customer's amount is editable it shows an amount field prefilled with the total;
 * otherwise it shows a fixed total line. On confirm, btnClick checks the field against GTotal and
 * passes the accepted text to the listener.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Adapters.NeaBillAdapter;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;

public class NEADialog extends BottomSheetDialogFragment {
    @BindView(R.id.pay_with)
    TextView pay_with;

    @BindView(R.id.landlineno_id)
    TextView landlineno_id;

    @BindView(R.id.amount_id)
    TextView amount_id;

    @BindView(R.id.rv_neaBills)
    RecyclerView rv_neaBills;

    @BindView(R.id.grandTotal)
    TextView grandTotal;
    @BindView(R.id.ll_grandTotal)
    LinearLayout llgrandTotal;
    @BindView(R.id.ll_grandTotalAmount)
    LinearLayout llgrandTotalAmount;

    @BindView(R.id.grandTotalAmount)
    EditText grandTotalAmount;

    WorldLinkDialogListener nlistener;
    CustomerDetailResponse response;
    Context mContext;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public NEADialog() {
    }

    /**
     * id is accepted but not stored.
     */
    public NEADialog(Context context, String paywith, String username, String amountid, String id, CustomerDetailResponse response, WorldLinkDialogListener listener) {
        mContext = context;
        nlistener = listener;
        this.paywith = paywith;
        this.username = username;
        this.amountid = amountid;
        this.response = response;

    }

    String paywith = null, username = null, amountid = null;
    /**
     * Holds the bill total once onCreateView has run; btnClick uses it as the minimum amount it
     * accepts.
     */
    Double GTotal = 0.0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_nea_dialog, container, false);

        ButterKnife.bind(this, view);
        pay_with.setText(paywith);
        landlineno_id.setText(username);
        amount_id.setText(amountid);
        // Back presses and taps outside do not close the sheet; only btn_no or a successful
        // confirm dismisses it.
        setCancelable(false);
        rv_neaBills.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the whole response and decides which rows to show.
        NeaBillAdapter neaBillAdapter = new NeaBillAdapter(getContext(), response);
        rv_neaBills.setAdapter(neaBillAdapter);

        // With no due bills, GTotal stays 0.0, neither total row's visibility is changed, and
        // grandTotalAmount keeps its layout text.
        if (response.getNeaDueBills().size() > 0) {
            // sum of all due bills
            BigDecimal sum = BigDecimal.valueOf(GTotal);
            for (int i = 0; i < response.getNeaDueBills().size(); i++) {
                // Each bill amount is a string parsed as a double, so a non-numeric amount throws
                // NumberFormatException. For example, "1200.50" and "300" add up to 1500.5.
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(response.getNeaDueBills().get(i).getAmount())));
            }
            GTotal = sum.doubleValue();
            grandTotal.setText("Total Paying Amount: "  + GTotal.toString());
            // Prefilled so that confirm works without editing in either mode.
            grandTotalAmount.setText( GTotal.toString());
            // Only the text "true", ignoring case, shows the editable field; any other value shows
            // the fixed total. A null flag throws here.
            if (response.getCustomerDetail().getIsAmtEditable().equalsIgnoreCase("true")) {
                llgrandTotal.setVisibility(View.GONE);
                llgrandTotalAmount.setVisibility(View.VISIBLE);

            } else {
                llgrandTotal.setVisibility(View.VISIBLE);
                llgrandTotalAmount.setVisibility(View.GONE);
            }

        }


        return view;
    }


    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:

                // The checks run in order: empty text, then zero or below, then at least GTotal.
                // With GTotal 1500.5, an entry of 1000 reaches the last branch and gets an error,
                // while 1500.5 or 2000 is sent on. Text such as "abc" makes parseDouble throw.
                try {
                if (grandTotalAmount.getText().toString().equalsIgnoreCase("")) {
                    grandTotalAmount.setError("Please Enter Amount");
                } else if (Double.parseDouble(grandTotalAmount.getText().toString()) <= 0) {
                    grandTotalAmount.setError("Amount must be greater than" + GTotal);
                } else if (Double.parseDouble(grandTotalAmount.getText().toString()) >= GTotal) {
                    // The raw text is passed, not the parsed number, so "1500.50" arrives exactly
                    // as typed.
                    nlistener.WLdialog(grandTotalAmount.getText().toString(), "");
                    dismiss();
                } else {
                    grandTotalAmount.setError("Amount must be greater or equal to" + GTotal);
                }
                } catch (NumberFormatException e) {
                    grandTotalAmount.setError("Please Enter Amount");
                }

                break;

            case R.id.btn_no:

                // Cancel dismisses without telling the listener.
                dismiss();
                break;
        }
    }


}
