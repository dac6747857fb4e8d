/*
 * Binds a WorldLinkDialog to its inflated layout. The labels, message text, spinner and the two
 * layout rows go into the dialog's fields. Spinner selections call spinnerItemSelected, and both
 * buttons call btnClick, which branches on the clicked id. The spinner and button views are also
 * kept here so unbind can remove their listeners. unbind may run once and leaves those dialog
 * fields null.
 */
package com.jalravia.zpay.Utilities.customdialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class WorldLinkDialog_ViewBinding implements Unbinder {
  private WorldLinkDialog target;

  private View viewSpinnerPackage;

  private View viewBtnYes;

  private View viewBtnNo;

  public WorldLinkDialog_ViewBinding(final WorldLinkDialog target, View source) {
    this.target = target;

    View view;
    target.pay_with = Utils.findRequiredViewAsType(source, R.id.pay_with, "field 'pay_with'", TextView.class);
    target.landlineno_id = Utils.findRequiredViewAsType(source, R.id.landlineno_id, "field 'landlineno_id'", TextView.class);
    target.amount_id = Utils.findRequiredViewAsType(source, R.id.amount_id, "field 'amount_id'", TextView.class);
    // The view is stored in the field after a type-checked cast, so a view of another type under
    // this id stops binding with an error.
    view = Utils.findRequiredView(source, R.id.spinner_package, "field 'spinnerPackage' and method 'spinnerItemSelected'");
    target.spinnerPackage = Utils.castView(view, R.id.spinner_package, "field 'spinnerPackage'", Spinner.class);
    viewSpinnerPackage = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        // Every selection, the placeholder included, calls spinnerItemSelected without the
        // position; the dialog reads the position from the spinner itself.
        target.spinnerItemSelected();
      }

      // Clearing the selection does nothing, so the amount label keeps its last value.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", RegularTextView.class);
    target.llSpinner = Utils.findRequiredViewAsType(source, R.id.llSpinner, "field 'llSpinner'", LinearLayout.class);
    target.llBtns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'llBtns'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'btnClick'");
    viewBtnYes = view;
    // Debounced so a quick double tap on yes does not notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'btnClick'");
    viewBtnNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorldLinkDialog target = this.target;
    // A second unbind throws before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pay_with = null;
    target.landlineno_id = null;
    target.amount_id = null;
    target.spinnerPackage = null;
    target.message = null;
    target.llSpinner = null;
    target.llBtns = null;

    ((AdapterView<?>) viewSpinnerPackage).setOnItemSelectedListener(null);
    viewSpinnerPackage = null;
    viewBtnYes.setOnClickListener(null);
    viewBtnYes = null;
    viewBtnNo.setOnClickListener(null);
    viewBtnNo = null;
  }
}
