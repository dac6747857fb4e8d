/*
 * Binds a BroadlinkDialog's pay_with, username_id and amount_id texts and its pay-with row from
 * the inflated layout. Both yes and no taps go to btnClick, which tells them apart by id. unbind
 * reverses the binding, and only once.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class BroadlinkDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private BroadlinkDialog target;

  private View btnYesView;
  private View btnNoView;

  public BroadlinkDialog_ViewBinding(final BroadlinkDialog target, View source) {
    this.target = target;

    View view;
    // Any missing id or wrong view type throws IllegalStateException with this field's
    // description.
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.username_id = Utils.findRequiredViewAsType(source, R.id.username_id, "field 'username_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    btnYesView = view;
    // DebouncingOnClickListener ignores a tap while an earlier tap from any such listener is still
    // pending on the main thread, so a quick double tap calls btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BroadlinkDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.username_id = null;
    target.amount_id = null;
    target.llPayWith = null;

    // Removing the listeners drops their hold on the dialog so that it can be collected.
    btnYesView.setOnClickListener(null);
    btnYesView = null;
    btnNoView.setOnClickListener(null);
    btnNoView = null;
  }
}
