/*
 * Lists share statement entries in a RecyclerView using the wallet_history_row layout. Rows are
 * created by onCreateViewHolder and filled by onBindViewHolder from the entry at each position.
 * The list passed in is held by reference and sets the item count.
 */
package com.jalravia.zpay.Statements.Adapters;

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
import com.jalravia.zpay.Statements.model.ShareStatementHistory;

import java.util.ArrayList;

public class ShareStatementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<ShareStatementHistory> walletHistories;

    public ShareStatementsAdapter(Context context, ArrayList<ShareStatementHistory> data) {
        this.mContext = context;
        // Because from is a static method, it runs through the class and never reads the null
        // field.
        mInflater = mInflater.from(context);
        walletHistories = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.wallet_history_row, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final ShareStatementHistory history = walletHistories.get(position);


        // The final row always shows an empty date. Setting it explicitly also overwrites any date
        // left in a recycled holder.
        if (position == walletHistories.size() - 1) {
            viewHolder.date.setText("");
        } else {
            // A value ending in "T00:00:00" loses that suffix and keeps only its date part; other
            // time parts are shown unchanged. A null date would throw here.
            viewHolder.date.setText(history.getDate().replace("T00:00:00",""));
        }
        // String.valueOf turns each value into text. dsc shows the share number, deposit the
        // purchase amount, and withdraw the share return.
        viewHolder.dsc.setText(String.valueOf(history.getShareNo()));
        viewHolder.deposit.setText(String.valueOf(history.getPurchaseAmount()));
        viewHolder.withdraw.setText(String.valueOf(history.getSharereturn()));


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
