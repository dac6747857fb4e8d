/*
 * Connects SavingToBankActivity's tvTitle, appBar and container fields to views by id. Each lookup
 * searches under the given root and fails with the quoted field description if the view is missing
 * or of another type. unbind clears the fields again.
 */
package com.jalravia.zpay.SavingsToBank;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SavingToBankActivity_ViewBinding implements Unbinder {
  private SavingToBankActivity target;

  @UiThread
  public SavingToBankActivity_ViewBinding(SavingToBankActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SavingToBankActivity_ViewBinding(SavingToBankActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SavingToBankActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of repeating
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.appBar = null;
    target.container = null;
  }
}
