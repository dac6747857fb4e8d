/*
 * Binds ForgetPinDialog's code field and routes OK to btnClick and the resend button to
 * forgetpassword, both through debounced listeners. The two button views are held only here so
 * that unbind can clear their listeners. unbind also nulls the dialog's field and throws if called
 * a second time.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ForgetPinDialog_ViewBinding implements Unbinder {
  private ForgetPinDialog target;

  private View view2131230801;

  private View view2131230804;

  public ForgetPinDialog_ViewBinding(ForgetPinDialog target) {
    // The decor view is the root, so binding must follow setContentView, as the dialog's onCreate
    // does.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPinDialog_ViewBinding(final ForgetPinDialog target, View source) {
    this.target = target;

    View view;
    target.txt_pin_setup = Utils.findRequiredViewAsType(source, R.id.txt_pin_setup, "field 'txt_pin_setup'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnClick'");
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
    // This button does not resend anything itself; its handler goes back to the username step.
    view = Utils.findRequiredView(source, R.id.btn_resendpin, "method 'forgetpassword'");
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpassword();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_pin_setup = null;

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
