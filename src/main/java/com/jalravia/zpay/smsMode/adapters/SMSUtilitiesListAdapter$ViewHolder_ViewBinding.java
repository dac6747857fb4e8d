/*
 * Looks up the three views of one utility list row, assigns them to a
 * SMSUtilitiesListAdapter.ViewHolder and sets them to null on unbind. Each lookup is required, so
 * a row layout missing any of the ids fails at construction instead of leaving a null field.
 * unbind clears the stored target first, so a second call throws IllegalStateException.
 */
package com.jalravia.zpay.smsMode.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class SMSUtilitiesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SMSUtilitiesListAdapter.ViewHolder target;

  @UiThread
  public SMSUtilitiesListAdapter$ViewHolder_ViewBinding(SMSUtilitiesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txt = Utils.findRequiredViewAsType(source, R.id.utlitylisttext, "field 'txt'", RegularTextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.LL_utilityItem, "field 'item'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSUtilitiesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
    target.item = null;
    target.logo = null;
  }
}
