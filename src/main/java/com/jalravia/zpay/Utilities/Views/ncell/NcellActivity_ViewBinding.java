/*
 * Looks up five views of NcellActivity by id and assigns them to its fields, then sets them back
 * to null on unbind. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. unbind may be called only once.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class NcellActivity_ViewBinding implements Unbinder {
  private NcellActivity target;

  @UiThread
  public NcellActivity_ViewBinding(NcellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NcellActivity_ViewBinding(NcellActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BoldTextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NcellActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.appBar = null;
    target.imageView = null;
    target.tabLayout = null;
    target.pager = null;
  }
}
