/*
 * Looks up the RecyclerView for PaymentsListFragment by id, throwing if it is absent or of another
 * type, and nulls it on unbind. Because target is cleared first, a second unbind throws.
 */
package com.jalravia.zpay.smsMode;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PaymentsListFragment_ViewBinding implements Unbinder {
  private PaymentsListFragment target;

  public PaymentsListFragment_ViewBinding(PaymentsListFragment target, View source) {
    this.target = target;

    target.rvUtilities = Utils.findRequiredViewAsType(source, R.id.rv_utilities, "field 'rvUtilities'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaymentsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUtilities = null;
  }
}
