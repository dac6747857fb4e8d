/*
 * Binds the single RecyclerView with id rv_utilities into UtilitiesFragment's rvUtitltieslist
 * field. unbind clears that field and throws if it is called a second time.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class UtilitiesFragment_ViewBinding implements Unbinder {
  private UtilitiesFragment target;

  public UtilitiesFragment_ViewBinding(UtilitiesFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_utilities view or if that view is not a RecyclerView.
    target.rvUtitltieslist = Utils.findRequiredViewAsType(source, R.id.rv_utilities, "field 'rvUtitltieslist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UtilitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUtitltieslist = null;
  }
}
