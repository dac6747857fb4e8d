/*
 * Binds ForgotPasswordResetDialog's two password fields and routes its Next button to btnClick
 * through a debounced listener. Only the button view is kept here, so that unbind can remove its
 * listener; unbind also nulls both fields and refuses a second call.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ForgotPasswordResetDialog_ViewBinding implements Unbinder {
  private ForgotPasswordResetDialog target;

  private View view2131231071;

  public ForgotPasswordResetDialog_ViewBinding(ForgotPasswordResetDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordResetDialog_ViewBinding(final ForgotPasswordResetDialog target, View source
  ) {
    this.target = target;

    View view;
    // Both fields are required; if the layout lacks either id, binding throws before the dialog
    // can be used.
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edt_password'", EditText.class);
    target.edt_confirmpassword = Utils.findRequiredViewAsType(source, R.id.edt_confirmpassword, "field 'edt_confirmpassword'", EditText.class);
    // Debouncing stops a quick double tap from submitting the reset twice.
    view = Utils.findRequiredView(source, R.id.next, "method 'btnClick'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordResetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_password = null;
    target.edt_confirmpassword = null;

    view2131231071.setOnClickListener(null);
    view2131231071 = null;
  }
}
