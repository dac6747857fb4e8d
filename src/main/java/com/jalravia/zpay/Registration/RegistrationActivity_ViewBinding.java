/*
 * Connects RegistrationActivity to its layout: it finds the member and mobile fields, the title
 * view and the toolbar under the window's decor view, assigns them to the activity, and sends
 * debounced clicks on the login button to onbtnclick. Every lookup is required, so a missing or
 * mistyped view fails during binding. unbind nulls those four fields and the click listener, and a
 * second call throws.
 */
package com.jalravia.zpay.Registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  private View view2131230798;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // The decor view holds the content only after setContentView, which onCreate calls before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    target.mobileno = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobileno'", EditText.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    // The toolbar is bound here and looked up again in setToolbar, both times by R.id.appBar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onbtnclick'");
    view2131230798 = view;
    // The debouncing listener ignores clicks that come in quick succession, so a double tap does
    // not start two verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.memberno = null;
    target.mobileno = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;

    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
