/*
 * Shows the SMS mode menu entries as grid cells and turns a tap into a numeric menu choice. Each
 * cell gets its title from the list, an icon chosen by that title, and a click listener that
 * reports a one-based index to the menuCLicked callback. The list is read directly at bind time,
 * so its order decides both what each cell shows and the number its tap reports.
 */
package com.jalravia.zpay.smsMode.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalravia.zpay.R;
import com.jalravia.zpay.smsMode.SMSModeActivity;

import java.util.List;

public class smsModeMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context mContext;
    private LayoutInflater mInflater;
    List<String> menuList;

    SMSModeActivity.menuCLicked menuCLicked;

    public smsModeMenuAdapter(Context mContext, List<String> menuList, SMSModeActivity.menuCLicked menuCLicked) {
        this.mContext = mContext;
        this.mInflater = LayoutInflater.from(mContext);
        this.menuList = menuList;
        this.menuCLicked = menuCLicked;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mItemView = mInflater.inflate(R.layout.sms_mode_menu_cell, parent, false);
        return new ViewHolder(mItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = ((ViewHolder) holder);
        viewHolder.title.setText(menuList.get(position));

        // The comparison ignores case, so "Payments" from the dashboard gets the payments icon;
        // every other title, such as "Balance Inquiry", gets the inquiry icon.
        if (menuList.get(position).equalsIgnoreCase("payments")) {
            Glide.with(mContext)
                    .load(R.mipmap.ic_payments)
                    .into(viewHolder.image);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.ic_inquiry)
                    .into(viewHolder.image);
        }

        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports a one-based number: with the list ["Payments", "Balance Inquiry"],
                // tapping the first cell sends 1 and the second sends 2. The position is captured
                // at bind time, so it is the index the cell had when it was last bound.
                menuCLicked.menuCLicked(position + 1);
            }
        });



    }

    @Override
    public int getItemCount() {
        return menuList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.image)
        ImageView image;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
