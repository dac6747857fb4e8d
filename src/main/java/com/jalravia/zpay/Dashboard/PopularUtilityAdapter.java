/*
 * Shows each PopularUtility as a fixed-size tile with its name and a bundled icon, reading the
 * caller's list on every bind. The icon is chosen by the item's image key. A tap on either the
 * cell or the name sends that same key, with false, to the listener passed in by the caller, which
 * decides what to open.
 */
package com.jalravia.zpay.Dashboard;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jalravia.zpay.Dashboard.Models.PopularUtility;
import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import java.util.List;

public class PopularUtilityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private LayoutInflater mInflater;
    LinearLayoutManager layoutManager;
    /**
     * The caller's list itself, not a copy; getItemCount, each bind and each tap read it directly.
     */
    List<PopularUtility> popularUtility;
    OnDialogTextListener mListener;

    public PopularUtilityAdapter(Context mContext, List<PopularUtility> utilityList, OnDialogTextListener onDialogTextListener) {

        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        this.popularUtility = utilityList;
        mListener = onDialogTextListener;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = mInflater.inflate(R.layout.cell_utility, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.txtName.setText(popularUtility.get(i).getName());

        // Density turns dp into pixels; for example at density 2.0 each side is 2.0 × 200 × 0.5 =
        // 200 pixels, which is 100dp.
        final float scale = mContext.getResources().getDisplayMetrics().density;


        // square cell of half of 200dp
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.llCell.getLayoutParams();
        params.width = (int) (scale * 200 * 0.5f);
        params.height = (int) (scale * 200 * 0.5f);
        holder.llCell.setLayoutParams(params);


        // A key with no case leaves the logo untouched, so a recycled holder keeps the icon it
        // showed before; a null key makes the switch throw.
        switch (popularUtility.get(i).getImage()) {
            case "NTC":

                Glide.with(mContext).load(R.mipmap.nt_prepaid).into(holder.imgLogo);

                break;
            case "NTC Postpaid":

                Glide.with(mContext).load(R.mipmap.ntc_postpaid).into(holder.imgLogo);

                break;
            case "NEA":
                Glide.with(mContext).load(R.mipmap.nea).into(holder.imgLogo);
                break;
            case "NCell":
                Glide.with(mContext).load(R.mipmap.ncell).into(holder.imgLogo);


                break;
            case "data":
                Glide.with(mContext).load(R.mipmap.smartphone_data).into(holder.imgLogo);

                break;
            case "water":
                Glide.with(mContext).load(R.mipmap.water_tap).into(holder.imgLogo);

                break;
            case "more":
                Glide.with(mContext).load(R.mipmap.more).into(holder.imgLogo);

                break;
            case "DishHome":
                Glide.with(mContext).load(R.mipmap.dishhome).into(holder.imgLogo);
                break;
            case "internet":
                Glide.with(mContext).load(R.mipmap.router).into(holder.imgLogo);

                break;
            case "worldlink":
                Glide.with(mContext).load(R.mipmap.worldlink).into(holder.imgLogo);

                break;
        }


        // The item is looked up by position i when the tap happens, not at bind time, so the list
        // must still hold that position then. The cell and the name send the same key, so a tap on
        // either acts the same.
        holder.llCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.textlistener(popularUtility.get(i).getImage(), false);
            }
        });
        holder.txtName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.textlistener(popularUtility.get(i).getImage(), false);

            }
        });
    }

    @Override
    public int getItemCount() {
        return popularUtility.size();
    }


    /**
     * ButterKnife fills these fields from the cell layout in the constructor, so they are ready as
     * soon as onCreateViewHolder returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        TextView txtName;
        @BindView(R.id.img_logo)
        ImageView imgLogo;
        @BindView(R.id.ll_cell)
        LinearLayout llCell;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
