/*
 * Assigns the title, image and container views of one menu cell to a smsModeMenuAdapter.ViewHolder
 * and sets them to null on unbind. The lookups are required, so a cell layout lacking any of the
 * ids fails when the holder is built. unbind drops the target reference first, so a repeated call
 * throws instead of clearing twice.
 */
package com.jalravia.zpay.smsMode.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class smsModeMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private smsModeMenuAdapter.ViewHolder target;

  @UiThread
  public smsModeMenuAdapter$ViewHolder_ViewBinding(smsModeMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    smsModeMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
    target.llMain = null;
  }
}
