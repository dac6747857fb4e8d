/*
 * Inflates a package row layout for each visible item and binds a Result's label and cost into it.
 * Each row also gets a click that passes that same Result to the NcellDataPackageListener. The
 * adapter keeps the list by reference, so the owner must call the adapter's notify methods after
 * changing the list.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utilities.Views.ncell.NcellActivity;
import com.jalravia.zpay.Utilities.model.ncell.Result;

import java.util.List;

/**
 * One row per Ncell pack with its name and cost; a tap hands the pack to the listener.
 */
public class NcellPackageListAdapter extends RecyclerView.Adapter<NcellPackageListAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private List<Result> packages;
    private NcellActivity.NcellDataPackageListener listener;

    public NcellPackageListAdapter(Context context, List<Result> packages, NcellActivity.NcellDataPackageListener listener) {
        this.mInflater = LayoutInflater.from(context);
        this.packages = packages;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.utilities_ncell_package_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Result pack = packages.get(position);
        // Uses the product name only when the display name is null; an empty display name is still
        // shown as it is.
        holder.name.setText(pack.getDisplayname() != null ? pack.getDisplayname() : pack.getProductname());
        holder.cost.setText(pack.getProductcost());
        // A new click listener is set on every bind, so a recycled row always reports the pack it
        // now shows, never an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.result(pack);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached in that case and
        // needs no null check of its own.
        return packages == null ? 0 : packages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView cost;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_ncell_package_name);
            cost = itemView.findViewById(R.id.txt_ncell_package_cost);
        }
    }
}
