/*
 * Shows a ConfirmationList in a dialog without a title and turns its two buttons into agree or
 * disagree events. The list values are copied into the views only in onCreate, so changes made to
 * the list after the dialog is first shown do not appear. Each button tells the listener first and
 * then dismisses the dialog within the same click.
 */
package com.jalravia.zpay.SavingsToBank.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.jalravia.zpay.R;
import com.jalravia.zpay.SavingsToBank.model.ConfirmationList;
import com.jalravia.zpay.listeners.OnDialogEventListener;

/**
 * Shows the transfer (with the server's charge) before the PIN is asked. Confirm reports
 * onAgreed, cancel onDisAgreed; both close the dialog.
 */
public class SavingToBankConfirmationDialog extends Dialog {

    private final ConfirmationList mList;
    private final OnDialogEventListener mListener;

    /**
     * super(context) uses the default dialog theme, not the full-screen style that the search
     * dialogs use.
     */
    public SavingToBankConfirmationDialog(Context context, ConfirmationList confirmationList, OnDialogEventListener listener) {
        super(context);
        mList = confirmationList;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_saving_to_bank_confirmation);

        ((TextView) findViewById(R.id.conf_paywith)).setText(mList.getPaywith());
        ((TextView) findViewById(R.id.conf_holder)).setText(mList.getAccountHoldersName());
        ((TextView) findViewById(R.id.conf_to_account)).setText(mList.getToAccount());
        ((TextView) findViewById(R.id.conf_bank)).setText(mList.getBank());
        ((TextView) findViewById(R.id.conf_branch)).setText(mList.getBranch());
        ((TextView) findViewById(R.id.conf_amount)).setText(mList.getAmount());
        ((TextView) findViewById(R.id.conf_charge)).setText(mList.getChargeAmount());
        ((TextView) findViewById(R.id.conf_remarks)).setText(mList.getRemarks());

        // Neither button checks the listener for null, so a listener has to be passed at
        // construction.
        findViewById(R.id.conf_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first and the dialog is dismissed after, so the listener
                // runs while the dialog is still showing.
                mListener.onDisAgreed();
                dismiss();
            }
        });
        findViewById(R.id.conf_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAgreed();
                dismiss();
            }
        });
    }
}
