/*
 * Confirms a payment in a bottom sheet showing the paywith, landlinenoid and amountid strings
 * given at construction. onCreateView binds the views and both buttons through ButterKnife.
 * btnclick passes the answer to the OnDialogEventListener and closes the sheet either way.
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

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

public class DrinkingWaterConfirmationDialog extends BottomSheetDialogFragment {
    String paywith=null;
    String landlinenoid=null;
    String amountid=null;

    TextView amount;

    TextView mobile;
    TextView pay_with;

    LinearLayout llPayWith;
    /**
     * Set only by the five-argument constructor, which does not keep its Context argument; null
     * means the sheet was re-created without its values.
     */
    OnDialogEventListener mlistener;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public DrinkingWaterConfirmationDialog() {
    }

    public DrinkingWaterConfirmationDialog(Context mContext, String paywith, String landlinenoid, String amountid,
                                           OnDialogEventListener mlistener){
        this.mlistener=mlistener;
        this.paywith=paywith;
        this.landlinenoid=landlinenoid;
        this.amountid=amountid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no listener there is nothing to show or notify, so the sheet closes and returns no
        // view.
        if (mlistener == null) {
            dismiss();
            return null;
        }
        View contentView=inflater.inflate(R.layout.drinking_water_confirmation_dialog,container,false);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this,contentView);


        // paywith must not be null; an empty one hides the pay-with row.
        if (paywith.equalsIgnoreCase(""))
        {
            llPayWith.setVisibility(View.GONE);
        }
        else
            pay_with.setText(paywith);

        pay_with.setText(paywith);
        // The landlinenoid value is shown in the view bound to the layout's mobileno id.
        mobile.setText(landlinenoid);
        amount.setText(amountid);

        return contentView;
    }
    public void btnclick(View view) {
        switch (view.getId()) {

            case R.id.btn_yes:
                // Both answers notify before dismissing, so the listener runs while the sheet is
                // still attached.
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
