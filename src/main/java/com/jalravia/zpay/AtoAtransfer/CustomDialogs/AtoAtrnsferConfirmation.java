/*
 * Shows a non-cancelable confirmation dialog for a transfer. The constructor only stores the
 * pay-with source, user id, name, account number and amount as strings, and onCreate binds the
 * layout and copies them into the TextViews. Cancel and next both tell the OnDialogEventListener,
 * through onDisAgreed or onAgreed, and then dismiss, so the caller decides what happens next.
 */
package com.jalravia.zpay.AtoAtransfer.CustomDialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogEventListener;

public class AtoAtrnsferConfirmation extends Dialog {
    Context mctx;
    OnDialogEventListener mlistener;
    String paywith;
    String userid;
    String accountno;
    String amount;
    String name;
    @BindView(R.id.paywith)
    TextView txt_paywith;
    @BindView(R.id.userid)
    TextView txt_userid;
    @BindView(R.id.accountno)
    TextView txt_accountno;
    @BindView(R.id.amount)
    TextView txt_amount;
    @BindView(R.id.username)
    TextView txt_username;


    public AtoAtrnsferConfirmation(Context mctx, String paywith, String userid, String name,
                                   String accountno, String amount, OnDialogEventListener listener) {

        super(mctx);
        this.mctx = mctx;
        this.mlistener = listener;
        this.paywith = paywith;
        this.userid = userid;
        this.accountno = accountno;
        this.amount = amount;
        this.name = name;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_atoaconfirmation);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        txt_paywith.setText(paywith);
        txt_userid.setText(userid);
        txt_accountno.setText(accountno);
        txt_amount.setText(amount);
        // name must not be null; an empty name leaves txt_username's visibility untouched, while a
        // non-empty one is written and made visible.
        if (name.length() > 0) {
            txt_username.setText(name);
            txt_username.setVisibility(View.VISIBLE);
        }
        // With cancel disabled, back presses and outside touches cannot close the dialog, so
        // closing goes through the two buttons and their listener callbacks.
        setCancelable(false);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                mlistener.onDisAgreed();
                dismiss();
                break;
            case R.id.btn_next:
                mlistener.onAgreed();
                dismiss();
                break;
        }
    }


}
