/*
 * Shows ProfileLoanList records in a RecyclerView, one three-column row per record, filled from
 * getLoanNo, getLoanType and getClosingBalance. onCreateViewHolder inflates the shared row layout
 * and wraps it in a ViewHolder whose fields ButterKnife fills. onBindViewHolder then copies one
 * record into those fields and sets the separator's visibility from the row's position.
 */
package com.jalravia.zpay.Profile.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.Profile.model.ProfileLoanList;
import com.jalravia.zpay.R;

import java.util.ArrayList;

public class ProfileLoanlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list reference is kept as is, so getItemCount and every bind read that same
     * list at call time.
     */
    private ArrayList<ProfileLoanList> walletHistories;
    private LayoutInflater mInflater;
    private Context mContext;

    public ProfileLoanlistAdapter(Context context, ArrayList<ProfileLoanList> walletHistories) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.walletHistories = walletHistories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = mInflater.inflate(R.layout.three_column_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        ProfileLoanList profileLoanList = walletHistories.get(position);
        viewHolder.column1.setText(profileLoanList.getLoanNo());
        viewHolder.column2.setText(profileLoanList.getLoanType());
        viewHolder.column3.setText(profileLoanList.getClosingBalance());
        // Only the last row hides its bottom separator; recycled holders must show it again
        if (position == walletHistories.size() - 1) {
            // With three items, only position 2 (size 3 minus 1) reaches here, while positions 0
            // and 1 take the else branch.
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return walletHistories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.column_1)
        TextView column1;
        @BindView(R.id.column_2)
        TextView column2;
        @BindView(R.id.column_3)
        TextView column3;
        @BindView(R.id.bottom_line)
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills column1 to column3 and line once per holder, before
            // any onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
