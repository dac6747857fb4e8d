/*
 * Asks the user to confirm a payment in a bottom sheet that shows the paywith, usernameid and
 * amountid strings passed to the constructor. ButterKnife fills the views in onCreateView and
 * routes both buttons to btnClick, which hands the choice to the OnDialogEventListener.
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

public class BroadlinkDialog extends android.support.design.widget.BottomSheetDialogFragment {

    String paywith=null;
    String usernameid=null;
    String amountid=null;
    TextView username_id;

    TextView amount_id;

    TextView pay_with;

    LinearLayout llPayWith;

    Context mContext;
    /**
     * Only the five-argument constructor sets it, so null means the system re-created the sheet
     * without its texts.
     */
    OnDialogEventListener nlistener;

    /**
     * For the system, which re-creates a shown sheet after a rotation or restore; without the
     * values it was shown with, onCreateView closes it.
     */
    public BroadlinkDialog() {
    }

    public BroadlinkDialog(Context mContext, String paywith, String usernameid, String amountid,
                           OnDialogEventListener nlistener) {
        this.mContext = mContext;
        this.nlistener = nlistener;
        this.paywith = paywith;
        this.usernameid = usernameid;
        this.amountid = amountid;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Closing here keeps a restored sheet from showing empty fields or calling a missing
        // listener.
        if (nlistener == null) {
            dismiss();
            return null;
        }
        View contentView = inflater.inflate(R.layout.utilities_broadlink_dialog, container, false);
        ButterKnife.bind(this, contentView);


        // An empty paywith hides the whole pay-with row; paywith itself must not be null.
        if (paywith.equalsIgnoreCase(""))
        {
            llPayWith.setVisibility(View.GONE);
        }
        else
            pay_with.setText(paywith);

        username_id.setText(usernameid);
        amount_id.setText(amountid);
        return contentView;
    }



    public void btnClick(View view) {
        switch (view.getId()) {

            // Agreeing only notifies and keeps the sheet shown; declining notifies and then
            // dismisses.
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
