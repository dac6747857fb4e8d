/*
 * Connects a PinChangeDialog to its layout. The password, old, new and confirm PIN inputs fill the
 * dialog's fields, and the Cancel and Save buttons call cancel and save through debounced
 * listeners. A lookup throws if an id is missing or holds a different view type. unbind nulls the
 * fields and removes both listeners, and a second call throws.
 */
package com.jalravia.zpay.Setting.customdialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class PinChangeDialog_ViewBinding implements Unbinder {
  private PinChangeDialog target;

  private View view2131230788;

  private View view2131230805;

  public PinChangeDialog_ViewBinding(PinChangeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PinChangeDialog_ViewBinding(PinChangeDialog target, View source) {
    this.target = target;

    View view;
    target.password = Utils.findRequiredViewAsType(source, R.id.txt_password, "field 'password'", EditText.class);
    target.oldpin = Utils.findRequiredViewAsType(source, R.id.txt_old_pin, "field 'oldpin'", EditText.class);
    target.newpin = Utils.findRequiredViewAsType(source, R.id.txt_new_pin, "field 'newpin'", EditText.class);
    target.confirmpin = Utils.findRequiredViewAsType(source, R.id.txt_confirm_pin, "field 'confirmpin'", EditText.class);
    // The two buttons are held only here, so that unbind can detach their listeners.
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
    PinChangeDialog target = this.target;
    // target is cleared before anything else, so a repeated unbind fails at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.password = null;
    target.oldpin = null;
    target.newpin = null;
    target.confirmpin = null;

    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
  }
}
