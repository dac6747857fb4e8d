/*
 * Shows one wallet history entry in a full-width dialog that only its close button can dismiss.
 * The constructor keeps the entry, and onCreate sets the layout, binds the views, sizes the window
 * and then fills the text views from the entry.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.WalletHistory;
import com.jalravia.zpay.customviews.RegularTextView;

public class StatementDetailDialog extends Dialog {

     Context mContext;
     WalletHistory history;
    @BindView(R.id.date)
     RegularTextView date;
    @BindView(R.id.deposit)
     RegularTextView deposit;
    @BindView(R.id.withdraw)
     RegularTextView withdraw;
    @BindView(R.id.desc)
     RegularTextView desc;
    @BindView(R.id.btn_close)
     Button btnClose;

    public StatementDetailDialog(Context context,WalletHistory history) {
        super(context);
        mContext = context;
        this.history =history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statement_detail_dialog);
        // Must come after setContentView, because binding finds the views in the window; popData
        // below would hit null fields without it.
        ButterKnife.bind(this);
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Back presses and outside touches no longer dismiss the dialog, so the close button is
        // the only way out.
        setCancelable(false);
        popData();
    }

    private void popData() {
        date.setText(history.getTranDate());
        // The withdraw view shows the debit amount and the deposit view shows the credit amount.
        withdraw.setText(history.getDrAmount());
        deposit.setText(history.getCrAmount());
        desc.setText(history.getDescription());
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        dismiss();
    }
}
