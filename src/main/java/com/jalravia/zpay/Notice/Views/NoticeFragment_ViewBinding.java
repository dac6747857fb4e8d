/*
 * Assigns NoticeFragment's three ButterKnife-annotated fields from the view tree and clears them
 * again on unbind. Each view is required, so a missing id or wrong type fails while binding rather
 * than leaving a null field.
 */
package com.jalravia.zpay.Notice.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target) {
    // Uses the window's decor view as the root, so views anywhere in the Activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView; the
    // quoted field name only appears in that error message.
    target.rvNoticelist = Utils.findRequiredViewAsType(source, R.id.rv_notice_list, "field 'rvNoticelist'", RecyclerView.class);
    target.nonotice = Utils.findRequiredViewAsType(source, R.id.no_notification, "field 'nonotice'", TextView.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNoticelist = null;
    target.nonotice = null;
    target.tvTitleToolbar = null;
  }
}
