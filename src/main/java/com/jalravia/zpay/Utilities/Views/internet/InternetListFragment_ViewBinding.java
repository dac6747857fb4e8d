/*
 * Sets the grid field of InternetListFragment from the given view by id and type, throwing if it
 * is missing; unbind clears it and fails if run twice.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class InternetListFragment_ViewBinding implements Unbinder {
  private InternetListFragment target;

  @UiThread
  public InternetListFragment_ViewBinding(InternetListFragment target, View source) {
    this.target = target;

    target.rvInternetList = Utils.findRequiredViewAsType(source, R.id.rv_internetList, "field 'rvInternetList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InternetListFragment target = this.target;
    // Guards against a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInternetList = null;
  }
}
