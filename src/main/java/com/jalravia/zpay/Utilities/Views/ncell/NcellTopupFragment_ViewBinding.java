/*
 * Binds NcellTopupFragment's fields to the views under the fragment's root view with ButterKnife.
 * It also routes clicks on the refresh icon, contact button and proceed button, and every edit of
 * the mobile field, to the fragment's methods. The constructor finds each required view once and
 * stores it in the fragment; for each view that gets a listener, it keeps its own reference as
 * well. unbind undoes this once: it nulls the fragment's fields, then detaches each listener
 * through the kept views.
 */
package com.jalravia.zpay.Utilities.Views.ncell;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class NcellTopupFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind call throw.
   */
  private NcellTopupFragment target;

  /**
   * The view references below are kept only for unbind, which still needs them after the
   * fragment's fields are cleared.
   */
  private View refreshAccountsView;

  private View txtMobileView;

  private TextWatcher txtMobileTextWatcher;

  private View btnContactView;

  private View btnProceedView;

  /**
   * Unlike the activity binding, there is no window-based constructor here; the caller passes the
   * inflated root view.
   */
  public NcellTopupFragment_ViewBinding(final NcellTopupFragment target, View source) {
    this.target = target;

    View view;
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    // Throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    // The debouncing listener ignores extra taps while one is being handled, so a double tap
    // starts only one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_mobile, "field 'txtMobile' and method 'Check'");
    target.txtMobile = Utils.castView(view, R.id.txt_mobile, "field 'txtMobile'", AutoCompleteTextView.class);
    txtMobileView = view;
    // Check runs inside onTextChanged, so it sees the text after each edit, including setText
    // calls from the fragment.
    txtMobileTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.Check();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(txtMobileTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'clicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    // amount and txtAmount are different views: amount is a TextView, while txtAmount is the
    // EditText that validate and continueTransfer read.
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedView = view;
    // Calls the no-argument onViewClicked, which starts validation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", Button.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NcellTopupFragment target = this.target;
    // Guards against calling unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerAccount = null;
    target.refreshAccounts = null;
    target.llAccounts = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.txtMobile = null;
    target.btnContact = null;
    target.amount = null;
    target.txtAmount = null;
    target.btnProceed = null;
    target.add = null;
    target.llParent = null;

    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    ((TextView) txtMobileView).removeTextChangedListener(txtMobileTextWatcher);
    txtMobileTextWatcher = null;
    txtMobileView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    btnProceedView.setOnClickListener(null);
    btnProceedView = null;
  }
}
