/*
 * RecyclerView adapter that renders notification entries, each row showing a title, a message and
 * a formatted date. The Activity passes a list; onCreateViewHolder inflates one row layout and
 * ViewHolder binds its text views, which onBindViewHolder fills from the item at that position.
 */
package com.jalravia.zpay.Notice.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.Notice.model.NotificationList;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayDateFormatter;
import com.jalravia.zpay.customviews.RegularTextView;

import java.util.ArrayList;

public class NoticeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference rather than copied; getItemCount and onBindViewHolder read it directly, so
     * it must be non-null.
     */
    private ArrayList<NotificationList> noticeList;

    public NoticeListAdapter(final Context context, final ArrayList<NotificationList> noticeList) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.noticeList = noticeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only to resolve layout parameters.
        View itemLayoutView = mInflater.inflate(R.layout.notice_list, parent, false);
        return new ViewHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)   {
        // The cast always succeeds because onCreateViewHolder only ever returns this ViewHolder
        // type.
        ViewHolder viewHolder = (ViewHolder) holder;
        final NotificationList notificationList = noticeList.get(position);
        viewHolder.title.setText(notificationList.getNotification());
        viewHolder.detail.setText(notificationList.getMessage());
        // The raw date from the item is formatted through ZpayDateFormatter.getDate before
        // display.
        viewHolder.txtDate.setText( ZpayDateFormatter. getDate(notificationList.getDate()));
    }

    @Override
    public int getItemCount() {
        return noticeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_title)
        TextView title;
        @BindView(R.id.notice_detail)
        TextView detail;
        @BindView(R.id.txt_date)
        RegularTextView txtDate;

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Binds against the row view so that each holder gets its own title, detail and
            // txtDate.
            ButterKnife.bind(this, itemLayoutView);

        }
    }
}
