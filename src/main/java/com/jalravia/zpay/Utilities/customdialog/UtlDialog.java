/*
 * Shows a bottom sheet that asks the user to confirm a utility payment, listing the pay-with
 * source, landline number and amount passed to the constructor. The views are filled in by the
 * binding class when onCreateView binds the inflated layout. The yes and no buttons both arrive at
 * btnClick, which reports the choice to the listener.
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

public class UtlDialog extends BottomSheetDialogFragment {
    /**
     * These four view fields are set by the binding during onCreateView and are null before it.
     */
    TextView pay_with;
    TextView landlineno_id;
    TextView amount_id;
    LinearLayout llPayWith;
    OnDialogEventListener nlistener;
    String paywith = null;
    String landlinenoid =null;
    String amountid=null;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public UtlDialog() {
    }

    public UtlDialog(Context context, String paywith, String landlinenoid, String amountid, OnDialogEventListener nlistener) {
        this.nlistener=nlistener;
        this.paywith=paywith;
        this.landlinenoid=landlinenoid;
        this.amountid=amountid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.utilities_utl_dialog, container, false);
        ButterKnife.bind(this,view);

        // An empty pay-with text hides its whole row instead of showing a blank label.
        if(paywith.equalsIgnoreCase("")){
            llPayWith.setVisibility(View.GONE);
        }else {
            pay_with.setText(paywith);
        }
        landlineno_id.setText(landlinenoid);
        amount_id.setText(amountid);
        // Back presses and outside taps no longer close the sheet, so the user has to answer with
        // a button.
        setCancelable(false);
        return view;
    }

    /**
     * Yes only notifies the listener and does not close the sheet here; no notifies and then
     * closes it. Any other id is ignored.
     */
    public void btnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_no:
                nlistener.onDisAgreed();
                dismiss();
                break;
            case R.id.btn_yes:
                nlistener.onAgreed();
                break;
        }
    }
}
