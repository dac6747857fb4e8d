/*
 * Binds a SettingPinDialog. The PIN entry view and its container become fields, and the next
 * button calls onButtonClicked through a debounced listener. The one-argument constructor looks up
 * views under the dialog window's decor view. unbind clears the fields and the listener, and
 * throws if called twice.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

import me.philio.pinentry.PinEntryView;

public class SettingPinDialog_ViewBinding implements Unbinder {
  private SettingPinDialog target;

  private View view2131231071;

  public SettingPinDialog_ViewBinding(SettingPinDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPinDialog_ViewBinding(SettingPinDialog target, View source) {
    this.target = target;

    View view;
    // The field txt_paywith is bound to the view with id txt_pin.
    target.txt_paywith = Utils.findRequiredViewAsType(source, R.id.txt_pin, "field 'txt_paywith'", PinEntryView.class);
    target.llPin = Utils.findRequiredViewAsType(source, R.id.ll_pin, "field 'llPin'", LinearLayout.class);
    // The next button has no field in the dialog and is held here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.next, "method 'onButtonClicked'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingPinDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_paywith = null;
    target.llPin = null;

    view2131231071.setOnClickListener(null);
    view2131231071 = null;
  }
}
