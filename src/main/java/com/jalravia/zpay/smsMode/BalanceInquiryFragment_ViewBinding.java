/*
 * Wires BalanceInquiryFragment to its layout. The constructor looks up each view by id, throwing
 * if a view is missing or of the wrong type, and attaches a debounced click handler to the proceed
 * button. unbind nulls the fields and removes the listener. It can run only once; a second call
 * throws.
 */
package com.jalravia.zpay.smsMode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class BalanceInquiryFragment_ViewBinding implements Unbinder {
  private BalanceInquiryFragment target;

  /**
   * Kept so unbind can detach the click listener even after the fragment's proceed field is
   * cleared.
   */
  private View proceedView;

  public BalanceInquiryFragment_ViewBinding(final BalanceInquiryFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAccountType = Utils.findRequiredViewAsType(source, R.id.spinner_account_type, "field 'spinnerAccountType'", Spinner.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'onViewClicked'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedView = view;
    // The debouncing listener ignores a repeat tap that arrives before the previous one is
    // handled, so one press opens one PIN dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
  }

  @Override
  public void unbind() {
    BalanceInquiryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind hits the null check and throws.
    this.target = null;

    target.spinnerAccountType = null;
    target.llPayWith = null;
    target.proceed = null;
    target.memberno = null;

    proceedView.setOnClickListener(null);
    proceedView = null;
  }
}
