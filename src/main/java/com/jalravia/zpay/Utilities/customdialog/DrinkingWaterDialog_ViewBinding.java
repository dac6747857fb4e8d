/*
 * Connects DrinkingWaterDialog's annotated fields and its click handler to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up each required view by id and writes
 * it straight into the dialog's package-visible fields. It then attaches debounced click listeners
 * to btn_yes and btn_no, and both forward to btnClick, which tells them apart by view id. unbind
 * clears every field and listener, and it may be called only once.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class DrinkingWaterDialog_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the dialog's fields; it is set to null on unbind, which is how a
   * second unbind is detected.
   */
  private DrinkingWaterDialog target;

  /**
   * Holds the btn_yes view so its listener can be removed in unbind.
   */
  private View view2131230809;

  /**
   * Holds the btn_no view for the same reason.
   */
  private View view2131230800;

  @UiThread
  public DrinkingWaterDialog_ViewBinding(final DrinkingWaterDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and it names the field in the message.
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    target.fineAmount = Utils.findRequiredViewAsType(source, R.id.fine_amount, "field 'fineAmount'", RegularTextView.class);
    target.discountAmount = Utils.findRequiredViewAsType(source, R.id.discount_amount, "field 'discountAmount'", RegularTextView.class);
    target.dueAmount = Utils.findRequiredViewAsType(source, R.id.due_amount, "field 'dueAmount'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    view2131230809 = view;
    // The debouncing listener swallows extra clicks that arrive in quick succession, so a double
    // tap on confirm reaches btnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
    view2131230800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkingWaterDialog target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.landlineno_id = null;
    target.amount_id = null;
    target.fineAmount = null;
    target.discountAmount = null;
    target.dueAmount = null;

    // Detaching the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the dialog reachable.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
