/*
 * ButterKnife binding for the utility list row holder: the constructor looks up the row's text,
 * container and logo views in the inflated row and stores them on the holder, and unbind clears
 * them again so the holder no longer points at those views.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class UtilitiesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UtilitiesListAdapter.ViewHolder target;

  public UtilitiesListAdapter$ViewHolder_ViewBinding(UtilitiesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the id is missing or the view has
    // another type, so a layout change surfaces when the row is created.
    target.txt = Utils.findRequiredViewAsType(source, R.id.utlitylisttext, "field 'txt'", RegularTextView.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.LL_utilityItem, "field 'item'", LinearLayout.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  public void unbind() {
    UtilitiesListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt = null;
    target.item = null;
    target.logo = null;
  }
}
