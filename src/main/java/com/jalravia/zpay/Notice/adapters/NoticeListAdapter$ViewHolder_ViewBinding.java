/*
 * Assigns a notice row's title, detail and date views on ViewHolder construction and clears them
 * on unbind. Every view is required, so a row layout that is missing any of these ids, or has one
 * of the wrong type, fails at bind time.
 */
package com.jalravia.zpay.Notice.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.ViewHolder target;

  @UiThread
  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.notice_detail, "field 'detail'", TextView.class);
    // txt_date must be a RegularTextView, not just any TextView, or this lookup fails.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", RegularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.detail = null;
    target.txtDate = null;
  }
}
