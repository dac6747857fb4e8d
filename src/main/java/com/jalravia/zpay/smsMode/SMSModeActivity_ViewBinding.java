/*
 * Binds the views of an SMSModeActivity layout to its fields and click handler, and clears them
 * again. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up the required views under the given root. It stores the clickable ones so
 * unbind can detach their listeners, and sends clicks on both to onViewClicked. unbind is meant to
 * run once per binding.
 */
package com.jalravia.zpay.smsMode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SMSModeActivity_ViewBinding implements Unbinder {
  private SMSModeActivity target;

  /**
   * Keeps the clickable image view so unbind can remove its listener.
   */
  private View view2131230796;

  private View view2131231285;

  @UiThread
  public SMSModeActivity_ViewBinding(SMSModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMSModeActivity_ViewBinding(final SMSModeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_gotOnline, "field 'btnGotOnline' and method 'onViewClicked'");
    target.btnGotOnline = Utils.castView(view, R.id.btn_gotOnline, "field 'btnGotOnline'", ImageView.class);
    view2131230796 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // The text view gets no field of its own; it is looked up only so that it shares the image's
    // click handler.
    view = Utils.findRequiredView(source, R.id.txt_gotOnline, "method 'onViewClicked'");
    view2131231285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SMSModeActivity target = this.target;
    // A second call throws instead of doing nothing, because target was set to null by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGotOnline = null;
    target.container = null;

    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131231285.setOnClickListener(null);
    view2131231285 = null;
  }
}
