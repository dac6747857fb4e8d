/*
 * ButterKnife binder for NcellVoicePackFragment: the constructor looks up rv_packages in the
 * inflated view and stores it in the fragment, and unbind clears it once.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NcellVoicePackFragment_ViewBinding implements Unbinder {
  private NcellVoicePackFragment target;

  public NcellVoicePackFragment_ViewBinding(NcellVoicePackFragment target, View source) {
    this.target = target;

    // Throws if the layout has no rv_packages view or it is not a RecyclerView.
    target.rvPackages = Utils.findRequiredViewAsType(source, R.id.rv_packages, "field 'rvPackages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NcellVoicePackFragment target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackages = null;
  }
}
