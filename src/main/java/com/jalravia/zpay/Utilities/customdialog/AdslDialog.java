/*
 * Shows a payment confirmation as a bottom sheet with the paywith, landlinenoid and amountid
 * strings given at construction. onCreateView inflates the layout and has ButterKnife fill the
 * views and wire the yes and no buttons to btnClick. btnClick reports the answer to the
 * OnDialogEventListener.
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

public class AdslDialog extends android.support.design.widget.BottomSheetDialogFragment {

    String paywith=null;
    String landlinenoid=null;
    String amountid=null;
    TextView landlineno_id;

    TextView amount_id;

    TextView pay_with;

    LinearLayout llPayWith;

    Context mContext;
    /**
     * Set only by the five-argument constructor; its presence shows that the texts were supplied
     * as well.
     */
    OnDialogEventListener nlistener;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public AdslDialog() {
    }

    public AdslDialog(Context mContext, String paywith, String landlinenoid, String amountid,
                      OnDialogEventListener nlistener) {
        this.mContext = mContext;
        this.nlistener = nlistener;
        this.paywith = paywith;
        this.landlinenoid = landlinenoid;
        this.amountid = amountid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A system-recreated sheet has no listener or texts, so it closes and shows no content.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View contentView = inflater.inflate(R.layout.utilities_adsl_dialog, container, false);
        // Fills the view fields and wires both buttons to btnClick through the dialog's binding
        // class.
        ButterKnife.bind(this, contentView);


        // paywith must be non-null; an empty one hides the whole pay-with row rather than showing
        // a blank label.
        if (paywith.equalsIgnoreCase(""))
        {
            llPayWith.setVisibility(View.GONE);
        }
        else
            pay_with.setText(paywith);

        landlineno_id.setText(landlinenoid);
        amount_id.setText(amountid);
        return contentView;
    }



    public void btnClick(View view) {
        switch (view.getId()) {

            // Yes only notifies and leaves the sheet open; No notifies first and then dismisses.
            case R.id.btn_yes:
                nlistener.onAgreed();
                break;
            case R.id.btn_no:
                nlistener.onDisAgreed();
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
