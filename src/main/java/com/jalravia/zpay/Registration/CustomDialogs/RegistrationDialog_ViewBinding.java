/*
 * Connects a RegistrationDialog to its layout by finding the username, password and confirmation
 * fields and the Proceed button in the dialog's view tree, then sends debounced Proceed clicks to
 * onbtnclick. Every lookup is required, so an id missing from the layout fails at bind time
 * instead of leaving a null field. unbind clears the fields and the listener and rejects a second
 * call.
 */
package com.jalravia.zpay.Registration.CustomDialogs;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class RegistrationDialog_ViewBinding implements Unbinder {
  private RegistrationDialog target;

  private View view2131230782;

  @UiThread
  public RegistrationDialog_ViewBinding(RegistrationDialog target) {
    // The search root is the window decor view, which holds the content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationDialog_ViewBinding(final RegistrationDialog target, View source) {
    this.target = target;

    View view;
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.confirmationpassword = Utils.findRequiredViewAsType(source, R.id.confirmpassword, "field 'confirmationpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_Proceed, "method 'onbtnclick'");
    view2131230782 = view;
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
    RegistrationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.password = null;
    target.confirmationpassword = null;

    // Removing the listener cuts the click path back into the dialog, so the dialog is no longer
    // held through the button.
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
