/*
 * Wires SaccosTransferFragment to its layout: the constructor looks up every field by id and
 * attaches listeners that call the fragment's selection and click methods. unbind reverses this,
 * clearing the fragment's fields and the listeners on the views it kept. Both must run on the UI
 * thread.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class SaccosTransferFragment_ViewBinding implements Unbinder {
  private SaccosTransferFragment target;

  /**
   * These views are kept only so that unbind can remove their listeners.
   */
  private View spinnerSelectSaccosView;
  private View spinnerAccountView;
  private View spinnerIdTypeView;
  private View proceedButtonView;
  private View contactButtonView;

  /**
   * findRequiredView throws when an id is missing from the inflated layout, and the description
   * string names the field or method in that error; so every id listed here must exist in
   * saccos_transfer_fragment.
   */
  @UiThread
  public SaccosTransferFragment_ViewBinding(final SaccosTransferFragment target, View source) {
    this.target = target;

    // These are the five validated EditTexts that have no @BindView in the fragment; castView and
    // findRequiredViewAsType also fail if a view has a different type.
    target.txtFullName = Utils.findRequiredViewAsType(source, R.id.txt_full_name, "field 'txtFullName'", EditText.class);
    target.txtMobileno = Utils.findRequiredViewAsType(source, R.id.txt_mobile_number, "field 'txtMobileno'", EditText.class);
    target.txtIdNo = Utils.findRequiredViewAsType(source, R.id.edtxt_id_no, "field 'txtIdNo'", EditText.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.spinner_select_saccos, "field 'spinnerSelectSaccos' and method 'selectSaccos'");
    target.spinnerSelectSaccos = Utils.castView(view, R.id.spinner_select_saccos, "field 'spinnerSelectSaccos'", Spinner.class);
    spinnerSelectSaccosView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // The listener ignores the position arguments; selectSaccos reads the current item from
        // the spinner itself.
        target.selectSaccos();
      }

      // Nothing is done when the selection clears, so the fragment's cached text keeps its
      // previous value.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_account, "field 'spinnerAccount' and method 'selectAccount'");
    target.spinnerAccount = Utils.castView(view, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    spinnerAccountView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.selectAccount();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        
      }
    });
    view = Utils.findRequiredView(source, R.id.spinner_id_type, "field 'spinnerIdType' and method 'onSelected'");
    target.spinnerIdType = Utils.castView(view, R.id.spinner_id_type, "field 'spinnerIdType'", Spinner.class);
    spinnerIdTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
        
      }
    });
    target.idNoLayout = Utils.findRequiredViewAsType(source, R.id.id_no_layout, "field 'idNoLayout'", TextInputLayout.class);
    target.mobiletype = Utils.findRequiredViewAsType(source, R.id.mobiletype, "field 'mobiletype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "method 'click'");
    proceedButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap on
    // proceed opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contact, "method 'clicked'");
    contactButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is set to null on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaccosTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the old view hierarchy be released, and any later
    // use of them will hit null.
    target.txtFullName = null;
    target.txtMobileno = null;
    target.txtIdNo = null;
    target.txtAmount = null;
    target.txtRemarks = null;
    target.spinnerSelectSaccos = null;
    target.spinnerAccount = null;
    target.spinnerIdType = null;
    target.idNoLayout = null;
    target.mobiletype = null;

    ((AdapterView<?>) spinnerSelectSaccosView).setOnItemSelectedListener(null);
    spinnerSelectSaccosView = null;
    ((AdapterView<?>) spinnerAccountView).setOnItemSelectedListener(null);
    spinnerAccountView = null;
    ((AdapterView<?>) spinnerIdTypeView).setOnItemSelectedListener(null);
    spinnerIdTypeView = null;
    proceedButtonView.setOnClickListener(null);
    proceedButtonView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
  }
}
