/*
 * Connects InternetPaymentActivity to its layout by looking up each annotated field's id in a
 * source view and assigning the result, and gives the clickable views listeners that call the
 * activity's handlers. The constructor must run after the activity's content view is set. unbind
 * reverses every assignment and listener, after which the binding cannot be used again.
 */
package com.jalravia.zpay.Utilities.Views.internet;

import android.support.annotation.UiThread;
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

public class InternetPaymentActivity_ViewBinding implements Unbinder {
  private InternetPaymentActivity target;

  /**
   * Each of these fields keeps one clickable view (refresh, search, hide, add-payments and add, in
   * that order) so that unbind can remove its listener.
   */
  private View view2131231116;

  private View view2131230807;

  private View view2131230797;

  private View view2131230753;

  private View view2131230752;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's layout
   * are found.
   */
  @UiThread
  public InternetPaymentActivity_ViewBinding(InternetPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternetPaymentActivity_ViewBinding(final InternetPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", BoldTextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", Toolbar.class);
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    view2131231116 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap
    // starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txtUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'proceed'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    view2131230753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
  }

  /**
   * Nulls the target first, so a second call fails with IllegalStateException, then clears every
   * bound field and detaches each stored listener.
   */
  @Override
  public void unbind() {
    InternetPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.appBar = null;
    target.spinnerAccount = null;
    target.refreshAccounts = null;
    target.llAccounts = null;
    target.txtUsername = null;
    target.btnSearch = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.add = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;

    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
  }
}
