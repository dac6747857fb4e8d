/*
 * Binds a screen's views to fields on a DishhomeFragment target and routes their clicks to the
 * target's handler methods. The constructor looks up each view by resource id under a root view,
 * assigns it to a target field and, for clickable views, attaches a debouncing listener while
 * keeping the view in a private field. unbind() must run at most once after construction; it nulls
 * every bound field and detaches each stored listener.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class DishhomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks the bindings as already
   * released.
   */
  private DishhomeFragment target;

  /**
   * Views that received click listeners, kept so unbind() can remove those listeners after the
   * target's own fields have been cleared.
   */
  private View refreshAccountsClickable;
  private View proceedClickable;
  private View addClickable;
  private View btnHideClickable;
  private View addPaymentsClickable;
  private View refreshAmountListClickable;

  public DishhomeFragment_ViewBinding(DishhomeFragment target) {
    // Uses the target window's decor view as the root, so every id below is searched across the
    // whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public DishhomeFragment_ViewBinding(final DishhomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type; the quoted
    // text names the field in that error.
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.dishhome_service = Utils.findRequiredViewAsType(source, R.id.dishhome_service, "field 'dishhome_service'", EditText.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    // The lookup and cast are split here because the same view object also receives the click
    // listener and is stored for unbind().
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsClickable = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers the handler only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshViewClicked();
      }
    });
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceed();
      }
    });
    // This view, btn_hide and add_payments all call the same onViewClicked(View) handler with the
    // clicked view, so the target must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    btnHideClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    addPaymentsClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    // This view is bound to no field; it only gets a listener, and that listener calls the
    // no-argument onViewClicked() overload rather than the View overload.
    view = Utils.findRequiredView(source, R.id.refresh_amount_list, "method 'onViewClicked'");
    refreshAmountListClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DishhomeFragment target = this.target;
    // A second call to unbind() fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard even if a step below throws.
    this.target = null;

    // Nulling the fields drops the target's references to the view hierarchy after unbinding.
    target.spinner_account = null;
    target.dishhome_service = null;
    target.spinner_amount = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.refreshAccounts = null;
    target.llPayWith = null;
    target.llMemberNumber = null;
    target.memberno = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.proceed = null;
    target.add = null;
    target.llParent = null;
    target.llMain = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.txtAmount = null;

    // Each listener captures the target, so it is detached before the stored view reference is
    // dropped; otherwise a view that outlives the target would still reach it on a click.
    refreshAccountsClickable.setOnClickListener(null);
    refreshAccountsClickable = null;
    proceedClickable.setOnClickListener(null);
    proceedClickable = null;
    addClickable.setOnClickListener(null);
    addClickable = null;
    btnHideClickable.setOnClickListener(null);
    btnHideClickable = null;
    addPaymentsClickable.setOnClickListener(null);
    addPaymentsClickable = null;
    refreshAmountListClickable.setOnClickListener(null);
    refreshAmountListClickable = null;
  }
}
