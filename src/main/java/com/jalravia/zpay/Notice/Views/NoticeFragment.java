/*
 * Screen that lists the user's notifications. onCreate inflates the layout, binds views through
 * ButterKnife, sets up the toolbar, then starts loading. LosdNotice shows a blocking progress
 * dialog, sends the stored token to Notificationservice, and in the callback either shows the
 * empty-state text or fills the RecyclerView with a NoticeListAdapter. Both listener paths dismiss
 * the dialog.
 */
package com.jalravia.zpay.Notice.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.Notice.adapters.NoticeListAdapter;
import com.jalravia.zpay.Notice.data.Notificationservice;
import com.jalravia.zpay.Notice.model.NotificationListRequest;
import com.jalravia.zpay.Notice.model.NotificationListResponse;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

/**
 * An Activity despite the Fragment suffix; the ButterKnife fields below are filled by
 * NoticeFragment_ViewBinding when bind runs.
 */
public class NoticeFragment extends AppCompatActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitleToolbar;
    @BindView(R.id.rv_notice_list)
    RecyclerView rvNoticelist;
    @BindView(R.id.no_notification)
    TextView nonotice;
    /**
     * Looked up by id in setToolbar rather than bound, so it stays null until setToolbar is
     * called.
     */
    Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_fragment);
        // Must follow setContentView, since binding searches the inflated view tree; setToolbar
        // and the RecyclerView setup below depend on these fields.
        ButterKnife.bind(this);
        setToolbar("Notifications");
        // The layout manager is set before any adapter, so the list can lay out as soon as an
        // adapter arrives.
        rvNoticelist.setLayoutManager(new LinearLayoutManager(this));
        LosdNotice();
    }

    /**
     * Needs tvTitleToolbar already bound and a layout containing appBar; getSupportActionBar is
     * non-null only after setSupportActionBar succeeds.
     */
    public void setToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button; returning true marks the
        // navigation as handled.
        onBackPressed();
        return true;

    }

    private void LosdNotice() {
        ZpayPreference mPrefs = new ZpayPreference(this);

        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading Notifications...");
        // Not cancelable, so the screen stays blocked until one of the listeners below dismisses
        // it.
        dialog.setCancelable(false);
        dialog.show();

        NotificationListRequest noticerequest = new NotificationListRequest();
        // The token comes from ZpayPreference; no check is made that one is stored.
        noticerequest.setTokenId(mPrefs.getTokenId());
        new Notificationservice(this).getNoticeList(noticerequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                // Dismissed first, so the dialog closes on every success regardless of the list's
                // contents.
                dialog.dismiss();
                NotificationListResponse noticelits=(NotificationListResponse)object;
                // A list of size 0 shows the no_notification text and hides the RecyclerView; one
                // or more items do the reverse and attach a new adapter.
                if (noticelits.getNotificationList().size()<=0){
                   nonotice.setVisibility(View.VISIBLE);
                   rvNoticelist.setVisibility(View.GONE);
                }else {
                    nonotice.setVisibility(View.GONE);
                    rvNoticelist.setVisibility(View.VISIBLE);
                    NoticeListAdapter noticeListAdapter =
                            new NoticeListAdapter(NoticeFragment.this, noticelits.getNotificationList());
                    rvNoticelist.setAdapter(noticeListAdapter);
                }
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // Only closes the dialog; messages for the failure are shown by
                // Notificationservice itself.
                dialog.dismiss();
            }
        });
    }
}
