/*
 * Binds a PasswordChangeDialog. The old, new and confirm password inputs go into its fields, and
 * the Cancel and Save buttons reach cancel and save through debounced listeners. The one-argument
 * constructor searches the dialog window's decor view, so setContentView must have run first. A
 * missing id or a wrong view type makes the lookup throw. unbind clears the fields and both
 * listeners once, and throws if called again.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PasswordChangeDialog_ViewBinding implements Unbinder {
  private PasswordChangeDialog target;

  private View view2131230788;

  private View view2131230805;

  public PasswordChangeDialog_ViewBinding(PasswordChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordChangeDialog_ViewBinding(PasswordChangeDialog target, View source) {
    this.target = target;

    View view;
    target.oldpassword = Utils.findRequiredViewAsType(source, R.id.txt_old_password, "field 'oldpassword'", EditText.class);
    target.newpassword = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'newpassword'", EditText.class);
    target.confirmpassword = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password, "field 'confirmpassword'", EditText.class);
    // The two buttons have no field in the dialog; they are held here only so unbind can detach
    // their listeners.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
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
    PasswordChangeDialog target = this.target;
    // Clearing target first is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oldpassword = null;
    target.newpassword = null;
    target.confirmpassword = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
