/*
 * Routes PasswordResetDialog's save button to its save method. No dialog fields are bound. The
 * button view is kept only so that unbind can clear its click listener, and unbind throws if run
 * twice.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PasswordResetDialog_ViewBinding implements Unbinder {
  private PasswordResetDialog target;

  private View view2131230805;

  public PasswordResetDialog_ViewBinding(PasswordResetDialog target) {
    // The decor view is the lookup root, so this must run after setContentView, which the dialog's
    // onCreate does first.
    this(target, target.getWindow().getDecorView());
  }

  public PasswordResetDialog_ViewBinding(final PasswordResetDialog target, View source) {
    this.target = target;

    View view;
    // Throws during binding if the layout has no btn_save.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    view2131230805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
