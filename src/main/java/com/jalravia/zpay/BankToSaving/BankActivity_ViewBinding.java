/*
 * Connects BankActivity's annotated title and container fields to the views of its layout, and
 * clears them again. The one-argument constructor searches the window's decor view. Each view must
 * exist with the expected type, or the lookup fails and names the field in its message. unbind
 * nulls both fields and may run only once.
 */
package com.jalravia.zpay.BankToSaving;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(BankActivity target, View source) {
    this.target = target;

    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleToolbar = null;
    target.container = null;
  }
}
