/*
 * Wires ForgetPasswordDialog's username field and its Next and Cancel buttons. Next calls
 * btnClicks and Cancel calls btnCancel, each through a debounced listener. The button views are
 * not stored on the dialog, only here, so that unbind can remove those listeners. unbind clears
 * everything once and throws on a second call.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ForgetPasswordDialog_ViewBinding implements Unbinder {
  private ForgetPasswordDialog target;

  private View view2131230799;

  private View view2131230788;

  public ForgetPasswordDialog_ViewBinding(ForgetPasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordDialog_ViewBinding(final ForgetPasswordDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout lacks this id or the view is not an EditText.
    target.username = Utils.findRequiredViewAsType(source, R.id.txt_username_setup, "field 'username'", EditText.class);
    // Found only to attach the click handler; the error string names the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnClicks'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClicks();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'btnCancel'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;

    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
