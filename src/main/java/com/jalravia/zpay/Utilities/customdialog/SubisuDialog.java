/*
 * Non-cancellable bottom sheet that confirms a payment. It shows a pay-with account, a landline
 * number, a customer id and an amount, then reports yes or no to an OnDialogEventListener before
 * closing. The constructor only stores values. onCreateView binds the views and fills them, and it
 * hides the whole pay-with row when that value is empty.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

public class SubisuDialog extends BottomSheetDialogFragment {
    OnDialogEventListener nlistener;

    /**
     * Display values. paywith must be non-null once the view is built, because onCreateView calls
     * a method on it.
     */
    String paywith = null, landlinenoid = null, customerid = null, amountid = null;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;
    @BindView(R.id.pay_with)
    TextView pay_with;
    @BindView(R.id.landlineno_id)
    TextView landlineno_id;
    @BindView(R.id.customer_id)
    TextView customer_id;
    @BindView(R.id.amount_id)
    TextView amount_id;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public SubisuDialog() {
    }

    public SubisuDialog(Context mcontext, String paywith, String landlineno, String customerid, String amount,
                        OnDialogEventListener listener) {
        nlistener = listener;
        this.paywith = paywith;
        landlinenoid = landlineno;
        this.customerid = customerid;
        amountid = amount;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A sheet re-created by the system has no listener or values, so it closes at once.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_subisu_dialog, container, false);
        ButterKnife.bind(this, view);
        // An empty pay-with value hides the whole row instead of showing a blank label.
        if (paywith.equalsIgnoreCase("")) {
            llPayWith.setVisibility(View.GONE);
        } else {
            pay_with.setText(paywith);
        }
        landlineno_id.setText(landlinenoid);
        customer_id.setText(customerid);
        amount_id.setText(amountid);
        // With cancelling turned off, closing normally goes through a button, so the listener
        // hears the answer.
        setCancelable(false);

        return view;
    }

    @OnClick({R.id.btn_no, R.id.btn_yes})
    public void btnclick(View view) {
        // Yes calls onAgreed and no calls onDisAgreed; in both cases the listener runs before
        // dismiss.
        switch (view.getId()) {
            case R.id.btn_yes:
                nlistener.onAgreed();
                dismiss();
                break;
            case R.id.btn_no:
                nlistener.onDisAgreed();
                dismiss();
                break;
        }
    }

}
