/*
 * Shows a bottom-sheet confirmation for a drinking-water payment. The constructor pulls the
 * customer name and amount out of the response and keeps the whole response. onCreateView copies
 * those values, plus the fine, discount and due figures, into the bound text views. btnClick
 * handles the two buttons: confirming calls the listener with two empty strings and then
 * dismisses, while declining only dismisses, so the listener never hears of a cancel.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Listeners.WorldLinkDialogListener;
import com.jalravia.zpay.Utilities.model.drinkingWater.DrinkingWaterRechargeInfoResponse;
import com.jalravia.zpay.customviews.RegularTextView;

    public class DrinkingWaterDialog extends BottomSheetDialogFragment {
        @BindView(R.id.pay_with)
        TextView pay_with;

        @BindView(R.id.landlineno_id)
        TextView landlineno_id;

        @BindView(R.id.amount_id)
        TextView amount_id;

        WorldLinkDialogListener nlistener;
      @BindView(R.id.fine_amount)
        RegularTextView fineAmount;
      @BindView(R.id.discount_amount)
        RegularTextView discountAmount;
      @BindView(R.id.due_amount)
        RegularTextView dueAmount;

        Context mContext;

        DrinkingWaterRechargeInfoResponse response;

        /**
         * For the system, which re-creates a shown sheet after a rotation or restore; without the
         * values it was shown with, onCreateView closes it.
         */
        public DrinkingWaterDialog() {
        }

        /**
         * Reads getResult().getDetails() eagerly, so a response lacking a result or details fails
         * here at construction rather than at display. The amount is turned into text with
         * String.valueOf, so a double 250.0 becomes "250.0".
         */
        public DrinkingWaterDialog(Context context, String paywith, DrinkingWaterRechargeInfoResponse response, WorldLinkDialogListener listener) {
            nlistener = listener;
             this.paywith = paywith;
             this.username = response.getResult().getDetails().getCustomername();
             this.amountid = String.valueOf(response.getResult().getAmount());
             this.mContext = context;
             this.response = response;

        }

        /**
         * These null initialisers run before the constructor body, even though they are declared
         * after it, so the values assigned in the constructor are not overwritten.
         */
        String paywith = null, username = null, amountid = null;


        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            if (nlistener == null) {
                dismiss();
                return null;
            }
            View view = inflater.inflate(R.layout.utilities_drinking_water_dialog, container, false);
            // Binding must come before the setText calls, because the @BindView fields stay null
            // until it runs.
            ButterKnife.bind(this, view);

            pay_with.setText(paywith);
            landlineno_id.setText(username);
            amount_id.setText(amountid);
           // Fine, discount and due are read from the stored response at view creation rather than
           // from strings cached in the constructor.
           fineAmount.setText(String.valueOf(response.getResult().getDetails().getFineamount()));
           discountAmount.setText(String.valueOf(response.getResult().getDetails().getDiscountamt()));
           dueAmount.setText(String.valueOf(response.getResult().getDetails().getDueamount()));

            return view;
        }


        @OnClick({R.id.btn_yes, R.id.btn_no})
        public void btnClick(View view) {
            switch (view.getId()) {
                case R.id.btn_yes:

                    // Both arguments are empty, so no amount or reference is passed back through
                    // this call.
                    nlistener.WLdialog("", "");
                    dismiss();

                    break;

                case R.id.btn_no:
           // Declining dismisses without calling nlistener.
           dismiss();

                    break;
            }
        }

    }
