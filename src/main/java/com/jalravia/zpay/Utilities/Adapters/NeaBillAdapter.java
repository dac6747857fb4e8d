/*
 * Binds each due bill of a CustomerDetailResponse into a row with its date and amount. The adapter
 * keeps the whole response and reads its bill list again on every count and bind, so it always
 * sees the list as it is at that moment.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.model.CustomerDetailResponse;
import com.jalravia.zpay.Utilities.model.NeaDueBill;

/**
 * Lists the customer's NEA due bills, each with its bill date and amount.
 */
public class NeaBillAdapter extends RecyclerView.Adapter<NeaBillAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private CustomerDetailResponse response;

    public NeaBillAdapter(Context context, CustomerDetailResponse response) {
        this.mInflater = LayoutInflater.from(context);
        this.response = response;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.utilities_nea_bill_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reached only after getItemCount has returned a count above zero, so the bill list is
        // non-null at this point.
        NeaDueBill bill = response.getNeaDueBills().get(position);
        holder.date.setText(bill.getBillDate());
        holder.amount.setText(bill.getAmount());
    }

    @Override
    public int getItemCount() {
        // A null bill list counts as zero rows, but the response itself must not be null, because
        // this line calls a method on it.
        return response.getNeaDueBills() == null ? 0 : response.getNeaDueBills().size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        TextView amount;

        ViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.txt_nea_bill_date);
            amount = itemView.findViewById(R.id.txt_nea_bill_amount);
        }
    }
}
