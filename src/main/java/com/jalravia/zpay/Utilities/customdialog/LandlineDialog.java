/*
 * Bottom-sheet confirmation for a landline payment that shows a pay-with label, a landline number
 * and an amount, all passed in as ready-made strings. onCreateView binds the views, hides the
 * whole pay-with row when that label is empty, and fills the rest. btnclick reports the choice to
 * the OnDialogEventListener as onAgreed or onDisAgreed and then dismisses, so both outcomes reach
 * the listener.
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

    public class LandlineDialog extends BottomSheetDialogFragment {
        @BindView(R.id.pay_with)
        TextView pay_with;
        @BindView(R.id.ll_payWith)
        LinearLayout llPayWith;

        @BindView(R.id.landlineno_id)
        TextView landlineno_id;

        @BindView(R.id.amount_id)
        TextView amount_id;


        Context mContext;
        OnDialogEventListener mlistener;

        /**
         * For the system, which re-creates a shown sheet after a rotation or restore; without the
         * values it was shown with, onCreateView closes it.
         */
        public LandlineDialog() {
        }

        /**
         * Only stores the arguments; no view work happens until onCreateView. mContext is kept but
         * not read in this class.
         */
        public LandlineDialog(Context context, String paywith, String landlinenoid, String amountid, OnDialogEventListener listener) {
            mContext = context;
            mlistener = listener;
            this.paywith =paywith;
            this.landlinenoid =landlinenoid;
            this.amountid =amountid;


        }

        /**
         * These null defaults are applied before the constructor body runs, so the constructor's
         * values stand.
         */
        String paywith = null, landlinenoid = null, amountid = null;

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (mlistener == null) {
                dismiss();
                return null;
            }
            View view = inflater.inflate(R.layout.utilities_landline_dialog, container, false);
            ButterKnife.bind(this,view);
            // paywith must not be null, because equalsIgnoreCase is called on it. An empty label
            // hides llPayWith and leaves pay_with unset.
            if (paywith.equalsIgnoreCase("")) {
                llPayWith.setVisibility(View.GONE);

            } else {
                pay_with.setText(paywith);
            }
            landlineno_id.setText(landlinenoid);
            amount_id.setText(amountid);
            return view;
        }


        @OnClick({R.id.btn_yes, R.id.btn_no})
        public void btnclick(View view) {
            switch (view.getId()) {
                case R.id.btn_yes:
                    // The listener is told before dismiss, so it runs while the dialog is still
                    // attached.
                    mlistener.onAgreed();
                    dismiss();
                    break;

                case R.id.btn_no:
                    mlistener.onDisAgreed();
                    dismiss();
                    break;
            }
        }

        /**
         * Only delegates; the Unbinder returned by ButterKnife.bind is not kept, so the bindings
         * are not cleared here.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
        }
    }
