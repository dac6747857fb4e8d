/*
 * Shows one share statement entry in a non-cancelable, full-width dialog using the same
 * statement_detail_dialog layout as loans: date, share return, purchase amount and description.
 * After ButterKnife binds the views, popData copies in the ShareStatementHistory given to the
 * constructor, and only the close button dismisses it.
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
import com.jalravia.zpay.Statements.model.ShareStatementHistory;
import com.jalravia.zpay.customviews.RegularTextView;

public class ShareDetailDialog extends Dialog {
    Context mContext;
    ShareStatementHistory history;
    RegularTextView date;
    RegularTextView deposit;
    RegularTextView withdraw;
    RegularTextView desc;
    Button btnClose;

    public ShareDetailDialog(Context mContext, ShareStatementHistory history) {
        super(mContext);
        this.mContext = mContext;
        this.history = history;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.statement_detail_dialog);
        // Must follow setContentView and come before popData, which writes into the bound views.
        ButterKnife.bind(this);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps do not close it; onViewClicked is the only exit.
        setCancelable(false);
        popData();
    }

    private void popData() {
        date.setText(history.getDate());
        // Share return goes in the view with id withdraw and purchase amount in deposit; both go
        // through String.valueOf to become text.
        withdraw.setText(String.valueOf(history.getSharereturn()));
        deposit.setText(String.valueOf(history.getPurchaseAmount()));
        desc.setText(history.getDescription());
    }

    public void onViewClicked() {
        dismiss();
    }
}
