/*
 * Fills the title text, toolbar and content frame fields of a DrinkingWater target from its
 * layout, and nulls them again on unbind.
 */
package com.jalravia.zpay.Utilities.Views.water;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class DrinkingWater_ViewBinding implements Unbinder {
  private DrinkingWater target;

  public DrinkingWater_ViewBinding(DrinkingWater target) {
    // Without an explicit root, lookups start at the target window's decor view, which holds its
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public DrinkingWater_ViewBinding(DrinkingWater target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BoldTextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DrinkingWater target = this.target;
    // Throws on a second call, since target is cleared next.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.appBar = null;
    target.container = null;
  }
}
