/*
 * Binds PinsetupFragment's PIN and confirmation fields and its save button inside the view
 * inflated from pin_setup_dialog, and clears them on unbind.
 */
package com.jalravia.zpay.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PinsetupFragment_ViewBinding implements Unbinder {
  private PinsetupFragment target;

  private View btnSave;

  /**
   * Each required lookup throws if the source view lacks that id, so a layout missing one fails at
   * bind time.
   */
  public PinsetupFragment_ViewBinding(final PinsetupFragment target, View source) {
    this.target = target;

    View view;
    target.txt_pin = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_pin'", EditText.class);
    target.txt_confirmpin = Utils.findRequiredViewAsType(source, R.id.txt_confirm_pin, "field 'txt_confirmpin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    btnSave = view;
    // Debouncing keeps a rapid double tap from submitting the PIN twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    PinsetupFragment target = this.target;
    // Guards against a second unbind, which would otherwise work on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_pin = null;
    target.txt_confirmpin = null;

    btnSave.setOnClickListener(null);
    btnSave = null;
  }
}
