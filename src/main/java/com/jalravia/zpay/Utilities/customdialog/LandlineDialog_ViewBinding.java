/*
 * Wires LandlineDialog's four bound views and its btnclick handler to the inflated layout, and
 * tears them down on unbind. Every lookup is required, so the layout must contain pay_with,
 * landlineno_id, amount_id, ll_payWith, btn_yes and btn_no, or construction throws. Both buttons
 * share one handler, which tells them apart by id.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class LandlineDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single allowed unbind.
   */
  private LandlineDialog target;

  /**
   * Holds btn_yes so unbind can remove its listener.
   */
  private View view2131230809;

  private View view2131230800;

  @UiThread
  public LandlineDialog_ViewBinding(final LandlineDialog target, View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    // llPayWith is looked up as a LinearLayout; any other container type in the layout fails the
    // type check here.
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnclick'");
    view2131230809 = view;
    // Rapid repeat taps are collapsed, so onAgreed fires once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnclick'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LandlineDialog target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.landlineno_id = null;
    target.amount_id = null;
    target.llPayWith = null;

    // Removing the listeners drops their reference to target.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
