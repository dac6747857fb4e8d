/*
 * Connects a PinVerifyDialog to its layout: it finds the PIN field and the OK button in the
 * dialog's view tree, assigns the field, and sends debounced button clicks to btnClick. unbind
 * undoes this and can run only once.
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

public class PinVerifyDialog_ViewBinding implements Unbinder {
  private PinVerifyDialog target;

  private View view2131230801;

  @UiThread
  public PinVerifyDialog_ViewBinding(PinVerifyDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be
    // set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PinVerifyDialog_ViewBinding(final PinVerifyDialog target, View source) {
    this.target = target;

    View view;
    target.txt_pin_setup = Utils.findRequiredViewAsType(source, R.id.txt_pin_setup, "field 'txt_pin_setup'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'btnClick'");
    // Kept so that unbind can detach the click listener later.
    view2131230801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PinVerifyDialog target = this.target;
    // The first unbind clears target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_pin_setup = null;

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
