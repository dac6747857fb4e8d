/*
 * Confirms a payment in a bottom sheet showing the paywith, landlinenoid and amountid strings
 * given at construction, and reports the yes or no answer to an OnDialogEventListener.
 * onCreateView inflates the layout and lets ButterKnife bind the views and buttons. Both answers
 * close the sheet after notifying.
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

public class DishHomeDialog extends BottomSheetDialogFragment {

    String paywith=null;
    String landlinenoid=null;
    String amountid=null;

    TextView amount_id;

    TextView landlineno_id;

    TextView pay_with;

    LinearLayout llPayWith;
    Context mContext;
    /**
     * Only the five-argument constructor sets it; null means no texts were supplied either.
     */
    OnDialogEventListener nlistener;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public DishHomeDialog() {
    }

    public DishHomeDialog(Context mContext, String paywith, String landlinenoid, String amountid,
                          OnDialogEventListener nlistener) {
        this.mContext = mContext;
        this.nlistener = nlistener;
        this.paywith = paywith;
        this.landlinenoid = landlinenoid;
        this.amountid = amountid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A sheet re-created by the system lands here with nothing to show, so it closes itself.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View contentView = inflater.inflate(R.layout.utilities_dishhome_dialog, container, false);
        ButterKnife.bind(this, contentView);


        // paywith must not be null; an empty string hides the whole pay-with row.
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

            case R.id.btn_yes:
                // The listener is told first, so it runs while the sheet is still attached; then
                // the sheet closes.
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
