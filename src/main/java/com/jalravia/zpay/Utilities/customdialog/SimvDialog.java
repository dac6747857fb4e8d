/*
 * Plain, non-cancellable dialog using the same layout as SimtvDialog. It stores an account name, a
 * customer id and an amount when constructed, and passes the agree or disagree choice to an
 * OnDialogEventListener before dismissing itself.
 */
package com.jalravia.zpay.Utilities.customdialog;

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

public class SimvDialog extends Dialog {
    Context mctx;
    OnDialogEventListener mlistener;
    String paywith, customerid, amount;
    @BindView(R.id.pay_with)
    TextView spinner_account;
    @BindView(R.id.customerid)
    TextView txt_customerid;
    @BindView(R.id.accountno)
    TextView txt_amount;

    public SimvDialog(Context context, String name, String customerid, String amount
            , OnDialogEventListener listener) {
        super(context);
        mctx = context;
        mlistener = listener;
        paywith = name;
        this.customerid = customerid;
        this.amount = amount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.utilities_simtv_dialog);
        // Binding needs the content view set just above, since lookups start from the window's
        // decor view.
        ButterKnife.bind(this);
        spinner_account.setText(paywith);
        // Back and outside taps are ignored, so only the buttons close it.
        setCancelable(false);
    }

    @OnClick({R.id.btn_cancel, R.id.btn_next})
    public void btnclicks(View view) {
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
