/*
 * Connects NEAFragment's view fields and click handlers to the views of a layout, and undoes that
 * link in unbind. The two-argument constructor finds each required view by resource id under the
 * source view, casts it to the field's type and stores it in the target's package-visible field.
 * For clickable views it also keeps the view in a private field and installs a debouncing listener
 * that forwards the click to a target method. unbind is meant to run once after construction: it
 * nulls the target's fields and uses the kept views to detach every listener.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.annotation.CallSuper;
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

public class NEAFragment_ViewBinding implements Unbinder {
  /**
   * The only link back to the bound object; unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private NEAFragment target;

  /**
   * Each ClickedView field keeps a view that received a listener, so unbind can detach it even
   * when the target has no field for that view, as with refresh_accounts, add_payments and print.
   */
  private View counterClickedView;

  private View refreshClickedView;

  private View addClickedView;

  private View proceedClickedView;

  private View btnHideClickedView;

  private View refreshAccountsClickedView;

  private View addPaymentsClickedView;

  private View printClickedView;

  @UiThread
  public NEAFragment_ViewBinding(NEAFragment target) {
    // The window's decor view is the search root, so any id anywhere in the window content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NEAFragment_ViewBinding(final NEAFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this lookup throw, with the description
    // string in the message, so construction fails rather than leaving a null field behind.
    target.txt_scnumber = Utils.findRequiredViewAsType(source, R.id.txt_scnumber, "field 'txt_scnumber'", EditText.class);
    target.txt_customerid = Utils.findRequiredViewAsType(source, R.id.txt_customerid, "field 'txt_customerid'", EditText.class);
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.spinner_counter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinner_counter'", Spinner.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler, so the description names both uses.
    view = Utils.findRequiredView(source, R.id.edt_Counter, "field 'counter' and method 'counterClick'");
    target.counter = Utils.castView(view, R.id.edt_Counter, "field 'counter'", EditText.class);
    counterClickedView = view;
    // The debouncing listener drops extra clicks in a quick burst, so a double tap reaches
    // counterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.counterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_refresh_counter, "field 'refresh' and method 'clicked'");
    target.refresh = Utils.castView(view, R.id.img_refresh_counter, "field 'refresh'", ImageView.class);
    refreshClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the shared onViewClicked handler can switch on its id;
        // add, btn_hide and add_payments all route here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    btnHideClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    // This view only gets a listener; the target keeps no field for it.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "method 'onRefreshViewClicked'");
    refreshAccountsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_payments, "method 'onViewClicked'");
    addPaymentsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print, "method 'onViewClicked'");
    printClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other onViewClicked bindings, this call passes no view argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NEAFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before any other work means any repeated call is caught by the check above.
    this.target = null;

    target.txt_scnumber = null;
    target.txt_customerid = null;
    target.spinner_account = null;
    target.spinner_counter = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.counter = null;
    target.refresh = null;
    target.sheet = null;
    target.llPaymentName = null;
    target.add = null;
    target.proceed = null;
    target.btnHide = null;
    target.txtPaymentName = null;
    target.rvPayments = null;
    target.myPaymentId = null;

    // The anonymous listeners hold the target, so removing them stops the views from keeping it
    // reachable and stops clicks from reaching an unbound target.
    counterClickedView.setOnClickListener(null);
    counterClickedView = null;
    refreshClickedView.setOnClickListener(null);
    refreshClickedView = null;
    addClickedView.setOnClickListener(null);
    addClickedView = null;
    proceedClickedView.setOnClickListener(null);
    proceedClickedView = null;
    btnHideClickedView.setOnClickListener(null);
    btnHideClickedView = null;
    refreshAccountsClickedView.setOnClickListener(null);
    refreshAccountsClickedView = null;
    addPaymentsClickedView.setOnClickListener(null);
    addPaymentsClickedView = null;
    printClickedView.setOnClickListener(null);
    printClickedView = null;
  }
}
