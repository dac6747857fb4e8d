/*
 * Binds the dashboard's RecyclerView to the rvMenuList field of a smsDashboard and clears it on
 * unbind. The lookup is required, so the fragment layout must contain that id. unbind drops its
 * target first, so a second call throws IllegalStateException.
 */
package com.jalravia.zpay.smsMode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class smsDashboard_ViewBinding implements Unbinder {
  private smsDashboard target;

  @UiThread
  public smsDashboard_ViewBinding(smsDashboard target, View source) {
    this.target = target;

    target.rvMenuList = Utils.findRequiredViewAsType(source, R.id.rv_menu_list, "field 'rvMenuList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    smsDashboard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMenuList = null;
  }
}
