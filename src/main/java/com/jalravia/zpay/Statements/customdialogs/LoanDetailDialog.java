/*
 * Shows one loan statement entry in a non-cancelable, full-width dialog: date, added principle,
 * paid principle and remarks. ButterKnife binds the views in onCreate, then popData copies values
 * from the LoanStatementHistory given to the constructor, and only the close button dismisses it.
 */
package com.jalravia.zpay.Statements.customdialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.LoanStatementHistory;
import com.jalravia.zpay.customviews.RegularTextView;

public class LoanDetailDialog extends Dialog {
    Context mContext;
    LoanStatementHistory history;
    RegularTextView date;
    RegularTextView deposit;
    RegularTextView withdraw;
    RegularTextView desc;
    Button btnClose;

    public LoanDetailDialog(Context mContext, LoanStatementHistory history) {
        super(mContext);
        this.mContext = mContext;
        this.history = history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statement_detail_dialog);
        // Must come after setContentView and before popData, which writes into the bound text
        // views.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close it; onViewClicked is the only exit.
        setCancelable(false);
        popData();
    }

    private void popData() {
        date.setText(history.getNepdate());
        // Added principle goes in the view bound to id withdraw, and paid principle goes in
        // deposit.
        withdraw.setText(history.getAddedprinciple());
        deposit.setText(history.getPaidPrinciple());
        desc.setText(history.getRemarks());
    }

    public void onViewClicked() {
        dismiss();
    }
}
