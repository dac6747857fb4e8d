/*
 * Feeds a RecyclerView from two lists: counters, the full set passed in, and shown, the rows on
 * screen. Both start as the same list. Each filter pass scans counters, builds a new list of
 * matches, swaps it into shown and redraws. The full set is therefore never changed, and a shorter
 * search text brings rows back. Binding reads shown by position.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.DatabaseModel.NeaOfficeLists;
import com.jalravia.zpay.Utilities.Listeners.NeaCounterListListener;

import java.util.ArrayList;

/**
 * Lists NEA counters (offices) by name. The filter keeps the counters whose name contains the
 * typed text, ignoring case; a tap hands the counter's name and office code to the listener.
 */
public class NeaCounterListAdapter extends RecyclerView.Adapter<NeaCounterListAdapter.ViewHolder> implements Filterable {
    private LayoutInflater mInflater;
    private ArrayList<NeaOfficeLists> counters;
    /**
     * The rows on screen: the row count, binding and clicks all read this list, never counters.
     */
    private ArrayList<NeaOfficeLists> shown;
    private NeaCounterListListener listener;

    public NeaCounterListAdapter(Context context, ArrayList<NeaOfficeLists> counters, NeaCounterListListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.counters = counters;
        this.shown = counters;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.utilities_nea_counter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click handler below can capture it. Each bind sets a new handler,
        // so a recycled row reports its current counter, not an earlier one.
        final NeaOfficeLists counter = shown.get(position);
        holder.name.setText(counter.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.NeaCounterListListener(counter.getName(), counter.getOfficeCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs off the main thread. An empty search text matches every name, so clearing
                // the search shows the full set again, as a new list.
                String text = constraint.toString().toLowerCase();
                ArrayList<NeaOfficeLists> matches = new ArrayList<>();
                for (NeaOfficeLists counter : counters) {
                    if (counter.getName().toLowerCase().contains(text)) {
                        matches.add(counter);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, so the list swap and the notify happen where the
                // RecyclerView reads shown.
                shown = (ArrayList<NeaOfficeLists>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_nea_counter_name);
        }
    }
}
