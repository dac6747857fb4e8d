/*
 * Binds a DrinkingWaterConfirmationDialog to its inflated layout. pay_with, mobile, amount and the
 * pay-with row go into its fields, and yes and no taps both reach btnclick, which branches on the
 * view id. unbind clears these and detaches both listeners, and may run only once.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class DrinkingWaterConfirmationDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws on it.
   */
  private DrinkingWaterConfirmationDialog target;

  private View btnYesView;
  private View btnNoView;

  public DrinkingWaterConfirmationDialog_ViewBinding(final DrinkingWaterConfirmationDialog target,
      View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    // mobile is found under the mobileno id; a missing id or wrong type throws
    // IllegalStateException naming the field.
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobileno, "field 'mobile'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    // The message names only the method, since the button has no field in the dialog.
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnclick'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnclick'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkingWaterConfirmationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.mobile = null;
    target.amount = null;
    target.llPayWith = null;

    // Removing the listeners drops their captured reference to the dialog.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
