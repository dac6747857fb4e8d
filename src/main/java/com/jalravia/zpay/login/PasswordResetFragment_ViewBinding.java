/*
 * Binds PasswordResetFragment's three password fields and save button inside the fragment's
 * inflated view, and releases them on unbind.
 */
package com.jalravia.zpay.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PasswordResetFragment_ViewBinding implements Unbinder {
  private PasswordResetFragment target;

  private View btnSave;

  /**
   * The source is the view passed to ButterKnife.bind in onCreateView. Each required lookup throws
   * if that view lacks the id, so a layout mismatch fails at bind time.
   */
  public PasswordResetFragment_ViewBinding(final PasswordResetFragment target, View source) {
    this.target = target;

    View view;
    target.txt_password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'txt_password'", EditText.class);
    target.txt_oldpasssword = Utils.findRequiredViewAsType(source, R.id.txt_old_password, "field 'txt_oldpasssword'", EditText.class);
    target.txt_confirmpassword = Utils.findRequiredViewAsType(source, R.id.txt_confirm_password, "field 'txt_confirmpassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSave = view;
    // Debounced, so a quick double tap on save does not send two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetFragment target = this.target;
    // Calling unbind twice throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_password = null;
    target.txt_oldpasssword = null;
    target.txt_confirmpassword = null;

    // Clearing the listener drops its reference to the fragment, so the view can no longer call
    // save.
    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
