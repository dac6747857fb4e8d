/*
 * Non-cancellable bottom sheet that shows an account, a customer id and an amount, then reports
 * the user's yes or no to an OnDialogEventListener before closing. The constructor stores the
 * values and onCreateView shows them. btnClicks is the way out, since back and outside taps are
 * turned off.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

public class SimtvDialog extends BottomSheetDialogFragment {
    OnDialogEventListener nlistener;

    /**
     * Values shown in the three rows; they are null when the sheet was built by the no-argument
     * constructor.
     */
    String paywith = null, customerid = null, amount = null;

    @BindView(R.id.pay_with)
    TextView pay_with;
    @BindView(R.id.customerid)
    TextView customer_id;
    @BindView(R.id.amount)
    TextView amount_id;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public SimtvDialog() {
    }

    /**
     * The name argument is shown in the customer id row.
     */
    public SimtvDialog(Context mcontext, String selectedAccount, String name, String amount, OnDialogEventListener listener) {
        nlistener = listener;
        paywith = selectedAccount;
        customerid = name;
        this.amount = amount;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without a listener neither button could report, so a sheet re-created by the system
        // closes itself.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_simtv_dialog, container, false);
        ButterKnife.bind(this, view);
        pay_with.setText(paywith);
        customer_id.setText(customerid);
        amount_id.setText(amount);
        // Back and outside taps no longer close the sheet, so closing normally goes through a
        // button and the listener hears the choice.
        setCancelable(false);
        return view;
    }

    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void btnClicks(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The listener is told before dismiss, so it runs while the sheet is still
                // attached.
                nlistener.onDisAgreed();
                dismiss();
                break;
            case R.id.btn_next:
                nlistener.onAgreed();
                dismiss();
                break;
        }
    }
}
