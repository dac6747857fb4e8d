/*
 * Wires and clears the three view fields of InternetActivity: the constructors look each view up
 * by id and type in a source view, and unbind sets them back to null, once only.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class InternetActivity_ViewBinding implements Unbinder {
  private InternetActivity target;

  @UiThread
  public InternetActivity_ViewBinding(InternetActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternetActivity_ViewBinding(InternetActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BoldTextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    InternetActivity target = this.target;
    // The first unbind nulls target below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.appBar = null;
    target.container = null;
  }
}
