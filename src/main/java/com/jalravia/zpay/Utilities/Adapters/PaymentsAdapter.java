package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.DatabaseModel.ServiceList;
import com.jalravia.zpay.listeners.PaymentsClickListener;

import io.realm.RealmResults;

/**
 * Lists saved payments one row per ServiceList, in the order of the results, so a row's position
 * is the index the swipe-to-delete handlers read back from the same results. A tap hands the row's
 * ServiceList to the listener.
 */
public class PaymentsAdapter extends RecyclerView.Adapter<PaymentsAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private RealmResults<ServiceList> results;
    private PaymentsClickListener listener;

    public PaymentsAdapter(Context context, RealmResults<ServiceList> results, PaymentsClickListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.results = results;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.utilities_payments_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ServiceList item = results.get(position);
        holder.name.setText(item.getName());
        // Every screen keeps the number or customer code it pays in val2.
        holder.number.setText(item.getVal2());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.Pclicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView number;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_saved_payment_name);
            number = itemView.findViewById(R.id.txt_saved_payment_number);
        }
    }
}
