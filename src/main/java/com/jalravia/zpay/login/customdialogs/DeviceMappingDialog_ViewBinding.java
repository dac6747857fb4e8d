/*
 * Connects DeviceMappingDialog's layout to its fields and click handlers. It finds the PIN field
 * and the OK and Cancel buttons, stores them on the dialog, and routes OK to save and Cancel to
 * onViewClicked. The button views are also kept here so that unbind can detach their listeners and
 * clear the dialog's references; unbind works only once.
 */
package com.jalravia.zpay.login.customdialogs;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class DeviceMappingDialog_ViewBinding implements Unbinder {
  private DeviceMappingDialog target;

  private View view2131230801;

  private View view2131230788;

  public DeviceMappingDialog_ViewBinding(DeviceMappingDialog target) {
    // Uses the window's decor view as the lookup root, so the dialog's content must already be
    // set, as its onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceMappingDialog_ViewBinding(final DeviceMappingDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not an EditText; the string names the field in
    // that error.
    target.txtPinSetup = Utils.findRequiredViewAsType(source, R.id.txt_pin_setup, "field 'txtPinSetup'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'save'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131230801 = view;
    // The debouncing listener ignores repeated taps that arrive before the first one is handled,
    // so a double tap does not start two verify requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DeviceMappingDialog target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPinSetup = null;
    target.btnOk = null;
    target.btnCancel = null;

    view2131230801.setOnClickListener(null);
    view2131230801 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
  }
}
