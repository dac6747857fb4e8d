/*
 * Shows loan statement entries in a RecyclerView, one wallet_history_row per entry.
 * onCreateViewHolder inflates a row, and ViewHolder binds its views through ButterKnife.
 * onBindViewHolder then fills the row from the entry at that position. The adapter keeps a
 * reference to the caller's list, so later changes to it appear only after the RecyclerView is
 * notified.
 */
package com.jalravia.zpay.Statements.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Statements.model.LoanStatementHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class LoanStatementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<LoanStatementHistory> walletHistories;

    public LoanStatementsAdapter(Context context, ArrayList<LoanStatementHistory> data) {
        this.mContext = context;
        // from is static on LayoutInflater, so this call goes to the class method and does not
        // read the still-null field.
        mInflater = mInflater.from(context);
        walletHistories = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.wallet_history_row, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // position must lie inside the list, or get throws IndexOutOfBoundsException.
        final LoanStatementHistory history = walletHistories.get(position);


        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");

        // The parsed value is not kept; on a ParseException the stack trace is printed and the row
        // is still bound with the raw string.
        try {
            dateParser.parse(history.getNepdate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // With five entries, position 4 shows an empty date and positions 0–3 show getNepdate as
        // stored. The explicit "" also clears text left by an earlier row in a recycled holder.
        if (position == walletHistories.size() - 1) {
            viewHolder.date.setText("");
        } else {
            viewHolder.date.setText(history.getNepdate());
        }
        // The columns do not follow the view names: dsc gets paid principle, deposit gets
        // remaining principle, and withdraw gets remarks.
        viewHolder.dsc.setText(history.getPaidPrinciple());
        viewHolder.deposit.setText(history.getRemainingPrinciple());
        viewHolder.withdraw.setText(history.getRemarks());


    }

    @Override
    public int getItemCount() {
        return walletHistories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        TextView date;
        @BindView(R.id.txt_desc)
        TextView dsc;
        @BindView(R.id.txt_withdraw)
        TextView withdraw;
        @BindView(R.id.txt_deposit)
        TextView deposit;
        @BindView(R.id.ll_row)
        LinearLayout llRow;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
