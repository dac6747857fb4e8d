/*
 * Bottom-sheet confirmation for a mobile top-up that shows a pay-with label, a mobile number and
 * an amount. The data arrives as strings through the constructor and is shown in onCreateView
 * after binding. btnclick relays yes or no to the OnDialogEventListener and then dismisses. The
 * context argument is accepted but not stored.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class MobileTopupDialog extends BottomSheetDialogFragment {
    @BindView(R.id.pay_with)
    TextView pay_with;
    @BindView(R.id.ll_payWith)
    LinearLayout llPayWith;

    @BindView(R.id.mobileno)
    TextView mobile;

    @BindView(R.id.amount)
    TextView amount;


    OnDialogEventListener mlistener;


    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public MobileTopupDialog() {
    }

    /**
     * The third argument carries the mobile number, which ends up in the mobile view.
     */
    public MobileTopupDialog(Context context, String paywith, String landlinenoid, String amountid, OnDialogEventListener listener) {
        mlistener = listener;
        this.paywith = paywith;
        this.landlinenoid = landlinenoid;
        this.amountid = amountid;

    }

    /**
     * These are initialised to null before the constructor body runs, so the constructor's values
     * are kept.
     */
    String paywith = null, landlinenoid = null, amountid = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_mobile_topup_dialog, container, false);
        super.onCreate(savedInstanceState);

        // Must run before any bound field is touched; those fields are null until then.
        ButterKnife.bind(this, view);
        // A null paywith throws here. An empty one hides the pay-with row, and the later setText
        // puts the empty text into a view inside that hidden row.
        if (paywith.equalsIgnoreCase("")) {
            llPayWith.setVisibility(View.GONE);

        } else {
            pay_with.setText(paywith);
        }
        pay_with.setText(paywith);
        mobile.setText(landlinenoid);
        amount.setText(amountid);

        return view;
    }


    @OnClick({R.id.btn_yes, R.id.btn_no})
    public void btnclick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // The listener runs before dismiss, while the dialog is still attached.
                mlistener.onAgreed();
                dismiss();
                break;

            case R.id.btn_no:
                mlistener.onDisAgreed();
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
