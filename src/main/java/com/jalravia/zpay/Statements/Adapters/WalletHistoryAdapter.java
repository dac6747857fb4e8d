/*
 * Shows wallet transactions in a RecyclerView, one wallet_history_row per entry. onBindViewHolder
 * writes date, description, debit and credit into the row. It also sets a click handler that opens
 * a StatementDetailDialog for that transaction. The caller's list is kept by reference and gives
 * the item count.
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
import com.jalravia.zpay.Statements.customdialogs.StatementDetailDialog;
import com.jalravia.zpay.Statements.model.WalletHistory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class WalletHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<WalletHistory> walletHistories;

    public WalletHistoryAdapter(Context context, ArrayList<WalletHistory> data) {
        this.mContext = context;
        // from is static, so it is called on the class and the null field is never read.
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

        final WalletHistory history = walletHistories.get(position);


        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss");

        // The result is discarded, and a ParseException only prints its stack trace, so an
        // unparseable date still reaches the row as raw text.
        try {
            dateParser.parse(history.getTranDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For a list of three, row 2 shows an empty date and rows 0–1 show getTranDate. The empty
        // string also clears a recycled holder's old date.
        if (position == walletHistories.size() - 1) {
            viewHolder.date.setText("");
        } else {
            viewHolder.date.setText(history.getTranDate());
        }
        viewHolder.dsc.setText(history.getDescription());
        // The withdraw column takes the debit amount and the deposit column takes the credit
        // amount.
        viewHolder.withdraw.setText(history.getDrAmount());
        viewHolder.deposit.setText(history.getCrAmount());

        // A new listener is set on every bind, so a recycled row opens the entry it currently
        // shows, captured through the final history.
        viewHolder.llRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StatementDetailDialog dialog = new StatementDetailDialog(mContext,history);
                dialog.show();
                // After show(), the dialog window is sized to full screen width, with its height
                // following its content.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        });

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
