/*
 * Fills a tile holder's name, logo and cell fields from one inflated cell and clears them again on
 * unbind; a cell layout missing any of the three ids fails as soon as it is bound.
 */
package com.jalravia.zpay.Dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PopularUtilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopularUtilityAdapter.ViewHolder target;

  public PopularUtilityAdapter$ViewHolder_ViewBinding(PopularUtilityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.llCell = Utils.findRequiredViewAsType(source, R.id.ll_cell, "field 'llCell'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopularUtilityAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since a null target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.imgLogo = null;
    target.llCell = null;
  }
}
