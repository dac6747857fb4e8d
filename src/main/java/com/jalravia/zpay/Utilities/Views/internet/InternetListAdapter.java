/*
 * Shows PopularUtility entries as square tiles with a name and a logo, and reports taps through an
 * OnDialogTextListener. The list is kept by reference, so the item count and each bind read the
 * caller's current contents. A tap passes the entry's name with flag false, and the caller uses
 * that name to decide where to go.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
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

public class InternetListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the caller; getItemCount and every bind read it directly.
     */
    List<PopularUtility> popularUtility;
    LinearLayoutManager layoutManager;
    private Context mContext;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    OnDialogTextListener mListener;

    public InternetListAdapter(Context context, List<PopularUtility> utilities,
                               OnDialogTextListener listener) {
        this.mContext=context;
        mInflater = LayoutInflater.from(context);
        popularUtility = utilities;
        mListener = listener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but attaching is left to the RecyclerView, hence
        // false.
        View view = mInflater.inflate(R.layout.cell_utility,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates this ViewHolder type, so the cast holds.
        ViewHolder mHolder = (ViewHolder) holder;

        mHolder.txtName.setText(popularUtility.get(position).getName());

        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        // 200 × density × 0.5 pixels is 100 dp; at density 2.0, (int)(200 × 2.0 × 0.5) = 200 px,
        // used for both width and height so the cell is square.
        int cardWidth = (int)(200f * (displayMetrics.density) * 0.5f);
        // The cast requires llCell's layout params to be LinearLayout params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mHolder.llCell.getLayoutParams();
        params.width = cardWidth;
        params.height = cardWidth;
        mHolder.llCell.setLayoutParams(params);

        // The image key picks a bundled mipmap; a key that matches no case loads nothing into
        // imgLogo, and a null key throws from the string switch.
        switch (popularUtility.get(position).getImage()) {

            case "vianet":
                Glide.with(mContext).load(R.mipmap.ic_vainet).into(mHolder.imgLogo);
                break;
            case "websurfer":
                Glide.with(mContext).load(R.mipmap.ic_websurfer).into(mHolder.imgLogo);
                break;
            case "broadlink":
                Glide.with(mContext).load(R.mipmap.broadlink).into(mHolder.imgLogo);
                break;
            case "subisu":
                Glide.with(mContext).load(R.mipmap.ic_subisu).into(mHolder.imgLogo);
                break;
            case "worldlink":
                Glide.with(mContext).load(R.mipmap.worldlink).into(mHolder.imgLogo);
                break;
            case "skyinternet":
                Glide.with(mContext).load(R.mipmap.ic_skyinternet).into(mHolder.imgLogo);
                break;
            case "arrownet":
                Glide.with(mContext).load(R.mipmap.ic_arrownet).into(mHolder.imgLogo);
                break;
            case "adsl":
                Glide.with(mContext).load(R.mipmap.adsl).into(mHolder.imgLogo);
                break;
        }

        // The listener keeps the position given at bind time and reads that entry's name from the
        // list when tapped.
        mHolder.llCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.textlistener(popularUtility.get(position).getName(), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return popularUtility.size();
    }

    /**
     * Holds the three row views, bound by id from the item view when the holder is built.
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
