/*
 * Wires SavingToBankFragment's fields and click handlers to the views under a given root. Each
 * required view is looked up by id and cast to its field's type, failing with the quoted
 * description if it is missing. Clickable views get debouncing listeners that forward to the
 * fragment's handler methods. Every such view is also kept here so that unbind can null the
 * fragment's fields and then strip the listeners, leaving no view holding a reference to the
 * fragment.
 */
package com.jalravia.zpay.SavingsToBank;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class SavingToBankFragment_ViewBinding implements Unbinder {
  private SavingToBankFragment target;

  /**
   * Kept only so unbind can detach the listeners. refresh_accounts, btn_cancel, add_payments and
   * print have no field on the fragment, so these are their only references.
   */
  private View bankNameClickView;
  private View branchNameClickView;
  private View btnProceedClickView;
  private View addClickView;
  private View btnHideClickView;
  private View refreshAccountsClickView;
  private View btnCancelClickView;
  private View addPaymentsClickView;
  private View printClickView;

  /**
   * source should be the fragment's inflated layout root, since every id below is resolved beneath
   * it and a missing one aborts the whole binding.
   */
  @UiThread
  public SavingToBankFragment_ViewBinding(final SavingToBankFragment target, View source) {
    this.target = target;

    View view;
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bank_layout, "field 'bankLayout'", TextInputLayout.class);
    target.branchLayout = Utils.findRequiredViewAsType(source, R.id.branch_layout, "field 'branchLayout'", TextInputLayout.class);
    // findRequiredView followed by castView lets the same view be stored in the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.bank_name, "field 'bankName' and method 'onViewClicked'");
    target.bankName = Utils.castView(view, R.id.bank_name, "field 'bankName'", TextInputEditText.class);
    bankNameClickView = view;
    // ButterKnife's debouncing listener drops further clicks on any debounced view until a
    // runnable, posted after the first click, re-enables them. This stops double taps from firing
    // a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // bank_name, branch_name and btn_proceed all reach the same onViewClicked(View), which
        // must tell them apart by the id of the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.branch_name, "field 'branchName' and method 'onViewClicked'");
    target.branchName = Utils.castView(view, R.id.branch_name, "field 'branchName'", TextInputEditText.class);
    branchNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtAccountholdername = Utils.findRequiredViewAsType(source, R.id.txt_accountholdername, "field 'txtAccountholdername'", TextInputEditText.class);
    target.txtAccountNumber = Utils.findRequiredViewAsType(source, R.id.txt_accountNumber, "field 'txtAccountNumber'", TextInputEditText.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", TextInputEditText.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'txtRemarks'", TextInputEditText.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", TextInputLayout.class);
    target.accountNumberLayout = Utils.findRequiredViewAsType(source, R.id.account_number_layout, "field 'accountNumberLayout'", TextInputLayout.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amount_layout, "field 'amountLayout'", TextInputLayout.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_proceed, "field 'btnProceed' and method 'onViewClicked'");
    target.btnProceed = Utils.castView(view, R.id.btn_proceed, "field 'btnProceed'", Button.class);
    btnProceedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The spinner with id spinner_account is stored in the field named account.
    target.account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'account'", Spinner.class);
    target.llEBanking = Utils.findRequiredViewAsType(source, R.id.llEBanking, "field 'llEBanking'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    // add, btn_hide and add_payments share onPaymentsClicked(View), again told apart by the view
    // passed in.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onPaymentsClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentsClicked(v);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onPaymentsClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    btnHideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentsClicked(v);
      }
    });
    // refresh_accounts has no field and calls the no-argument onRefreshViewClicked, so the handler
    // never learns which view fired.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "method 'onRefreshViewClicked'");
    refreshAccountsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // btn_cancel calls the no-argument onViewClicked overload, not the View-taking one used
        // for bank, branch and proceed.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_payments, "method 'onPaymentsClicked'");
    addPaymentsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentsClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "method 'onViewClick'");
    printClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // print calls onViewClick, a separate method from onViewClicked.
        target.onViewClick();
      }
    });
  }

  /**
   * Nulls every bound field first, then clears each click view's listener, since those anonymous
   * listeners capture target and would otherwise keep the fragment reachable through its views.
   * Because target is nulled up front, a second call throws.
   */
  @Override
  public void unbind() {
    SavingToBankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bankLayout = null;
    target.branchLayout = null;
    target.bankName = null;
    target.branchName = null;
    target.txtAccountholdername = null;
    target.txtAccountNumber = null;
    target.txtAmount = null;
    target.txtRemarks = null;
    target.nameLayout = null;
    target.accountNumberLayout = null;
    target.amountLayout = null;
    target.remarksLayout = null;
    target.btnProceed = null;
    target.account = null;
    target.llEBanking = null;
    target.myPaymentId = null;
    target.rvPayments = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.add = null;
    target.sheet = null;
    target.btnHide = null;

    bankNameClickView.setOnClickListener(null);
    bankNameClickView = null;
    branchNameClickView.setOnClickListener(null);
    branchNameClickView = null;
    btnProceedClickView.setOnClickListener(null);
    btnProceedClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    btnHideClickView.setOnClickListener(null);
    btnHideClickView = null;
    refreshAccountsClickView.setOnClickListener(null);
    refreshAccountsClickView = null;
    btnCancelClickView.setOnClickListener(null);
    btnCancelClickView = null;
    addPaymentsClickView.setOnClickListener(null);
    addPaymentsClickView = null;
    printClickView.setOnClickListener(null);
    printClickView = null;
  }
}
