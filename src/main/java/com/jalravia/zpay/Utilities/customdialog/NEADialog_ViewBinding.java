/*
 * Binds NEADialog's eight view fields and its btnClick handler to the inflated layout, and
 * releases them on unbind. Every lookup is required and type-checked, so the layout must provide
 * the bill RecyclerView, both total rows, the editable amount field and both buttons. The yes and
 * no buttons get separate debounced listeners that call the same method, and btnClick tells them
 * apart by id.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NEADialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; afterwards another unbind throws.
   */
  private NEADialog target;

  /**
   * Holds btn_yes so its listener can be removed later.
   */
  private View view2131230809;

  private View view2131230800;

  @UiThread
  public NEADialog_ViewBinding(final NEADialog target, View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    // Must be a RecyclerView, because the dialog sets a layout manager and adapter on it right
    // after binding.
    target.rv_neaBills = Utils.findRequiredViewAsType(source, R.id.rv_neaBills, "field 'rv_neaBills'", RecyclerView.class);
    target.grandTotal = Utils.findRequiredViewAsType(source, R.id.grandTotal, "field 'grandTotal'", TextView.class);
    target.llgrandTotal = Utils.findRequiredViewAsType(source, R.id.ll_grandTotal, "field 'llgrandTotal'", LinearLayout.class);
    target.llgrandTotalAmount = Utils.findRequiredViewAsType(source, R.id.ll_grandTotalAmount, "field 'llgrandTotalAmount'", LinearLayout.class);
    // Must be an EditText, because btnClick reads its text and sets errors on it.
    target.grandTotalAmount = Utils.findRequiredViewAsType(source, R.id.grandTotalAmount, "field 'grandTotalAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    view2131230809 = view;
    // The debounce stops a fast double tap from running the amount check and the listener twice.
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
    NEADialog target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.landlineno_id = null;
    target.amount_id = null;
    target.rv_neaBills = null;
    target.grandTotal = null;
    target.llgrandTotal = null;
    target.llgrandTotalAmount = null;
    target.grandTotalAmount = null;

    // Clearing the listeners drops their captured reference to target.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
