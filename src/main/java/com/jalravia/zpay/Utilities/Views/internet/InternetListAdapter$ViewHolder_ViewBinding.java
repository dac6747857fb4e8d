/*
 * Fills and clears the three view fields of an InternetListAdapter row holder, looking each up by
 * id and type in the row's item view; unbind nulls them again and may run only once.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class InternetListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InternetListAdapter.ViewHolder target;

  @UiThread
  public InternetListAdapter$ViewHolder_ViewBinding(InternetListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a different view type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.llCell = Utils.findRequiredViewAsType(source, R.id.ll_cell, "field 'llCell'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InternetListAdapter.ViewHolder target = this.target;
    // target is set to null just below, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgLogo = null;
    target.llCell = null;
  }
}
