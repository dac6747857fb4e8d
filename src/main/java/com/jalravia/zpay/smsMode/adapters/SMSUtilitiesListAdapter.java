/*
 * Shows a list of utility names as RecyclerView rows, each with a matching logo, and reports the
 * tapped name back to the screen. onCreateViewHolder inflates a row whose ViewHolder binds its
 * views through ButterKnife. onBindViewHolder writes the name and picks a logo by comparing the
 * name with fixed labels. It also sets a click listener that passes the row's displayed text to
 * the PaymentMenuCLicked callback. The list given to the constructor is held as is, so
 * getItemCount and binding read it directly.
 */
package com.jalravia.zpay.smsMode.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.smsMode.SMSModeActivity;

import java.util.ArrayList;

public class SMSUtilitiesListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Names shown in row order; each entry is both the row text and the key that selects its logo.
     */
    ArrayList<String> lists;
    SMSModeActivity.PaymentMenuCLicked paymentMenuCLicked;

    public SMSUtilitiesListAdapter(Context context, ArrayList<String> lists, SMSModeActivity.PaymentMenuCLicked paymentMenuCLicked) {
        mContext = context;
        this.lists = lists;
        mInflater = LayoutInflater.from(mContext);
        this.paymentMenuCLicked = paymentMenuCLicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row layout params from the RecyclerView but
        // leaves attaching the row to the RecyclerView itself.
        View mItemView = mInflater.inflate(R.layout.utilities_item, parent, false);
        return new ViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = ((ViewHolder)holder);
        viewHolder.txt.setText(lists.get(position));

        // String.matches tests the whole string against a regular expression, and these labels
        // contain no special characters, so each test is an exact, case-sensitive comparison:
        // "NEA" matches, but "nea" or "NEA " does not. A name that matches none of the labels gets
        // no Glide load in this method.
        if (lists.get(position).matches("Mobile topup")){
            Glide.with(mContext)
                    .load(R.mipmap.mobile)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("NEA")){
            Glide.with(mContext)
                    .load(R.mipmap.nea)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("LandLine")){
            Glide.with(mContext)
                    .load(R.mipmap.landline)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("Dishhome")){
            Glide.with(mContext)
                    .load(R.mipmap.dishhome)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("SimTV")){
            Glide.with(mContext)
                    .load(R.mipmap.sim)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("Adsl")){
            Glide.with(mContext)
                    .load(R.mipmap.adsl)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("Subishu")){
            Glide.with(mContext)
                    .load(R.mipmap.ic_subisu)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("Worldlink")){
            Glide.with(mContext)
                    .load(R.mipmap.worldlink)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("Broadlink")){
            Glide.with(mContext)
                    .load(R.mipmap.broadlink)
                    .into(viewHolder.logo);
        }

        if (lists.get(position).matches("UTL")){
            Glide.with(mContext)
                    .load(R.mipmap.utl)
                    .into(viewHolder.logo);
        }

        // The click reads the label back from the row's text view, not from lists, so the callback
        // receives exactly what the row shows.
        viewHolder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentMenuCLicked.menuCLicked(((ViewHolder) holder).txt.getText().toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    /**
     * Holds the row views found once at creation, so binding does not repeat the lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.LL_utilityItem)
        LinearLayout item;

        @BindView(R.id.logo)
        ImageView logo;

        @BindView(R.id.utlitylisttext)
        RegularTextView txt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
