/*
 * Attaches MobileTopupDialog's bound views and its btnclick handler to the inflated layout, and
 * removes them on unbind. Each required lookup throws if its id is missing or the view has the
 * wrong type. Both buttons go through debounced listeners to the one handler, which switches on
 * the view id.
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

public class MobileTopupDialog_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind; a second unbind then throws.
   */
  private MobileTopupDialog target;

  /**
   * Holds btn_yes so its listener can be detached.
   */
  private View view2131230809;

  private View view2131230800;

  @UiThread
  public MobileTopupDialog_ViewBinding(final MobileTopupDialog target, View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    // The field mobile maps to the id mobileno, and amount maps to the id amount, so this layout
    // uses different ids from the landline dialog.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobile'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnclick'");
    view2131230809 = view;
    // Quick repeat taps reach btnclick only once.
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
    MobileTopupDialog target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.mobile = null;
    target.amount = null;
    target.llPayWith = null;

    // Detaching the listeners releases their hold on target.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
