/*
 * Binds the fragment's rv_packages RecyclerView from the given root view and sets it back to null
 * on unbind; calling unbind twice throws IllegalStateException.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NcellDataPackFragment_ViewBinding implements Unbinder {
  private NcellDataPackFragment target;

  @UiThread
  public NcellDataPackFragment_ViewBinding(NcellDataPackFragment target, View source) {
    this.target = target;

    // Throws if the inflated layout lacks rv_packages or that view is not a RecyclerView.
    target.rvPackages = Utils.findRequiredViewAsType(source, R.id.rv_packages, "field 'rvPackages'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NcellDataPackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackages = null;
  }
}
