/*
 * Connects a drinking-water search fragment to its inflated layout. The constructor looks up
 * fourteen required views under the source root, stores each one in a field of the target, and
 * routes taps on five of them to the target's click handlers. unbind undoes all of this once: it
 * clears the target's view fields, then detaches and forgets the five listeners, so neither side
 * keeps the other reachable after the view is gone.
 */
package com.jalravia.zpay.Utilities.Views.water;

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

public class DrinkingWaterSearchFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private DrinkingWaterSearchFragment target;

  /**
   * Clickable views are kept here as well as in the target, so unbind can still reach them to
   * remove listeners after the target's fields are cleared.
   */
  private View btnSerchView;
  private View refreshAccountsView;
  private View btnHideView;
  private View addPaymentsView;
  private View addView;

  public DrinkingWaterSearchFragment_ViewBinding(final DrinkingWaterSearchFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException quoting this description if the id is
    // absent or the view is of another type, so a layout missing any of these ids fails at binding
    // time.
    target.spinnerCounter = Utils.findRequiredViewAsType(source, R.id.spinner_counter, "field 'spinnerCounter'", Spinner.class);
    target.customerCode = Utils.findRequiredViewAsType(source, R.id.customer_code, "field 'customerCode'", EditText.class);
    // One lookup serves both the field and the click source, and the message names both so that a
    // missing id reports what depended on it.
    view = Utils.findRequiredView(source, R.id.btn_Serch, "field 'btn_Serch' and method 'onViewClicke'");
    target.btn_Serch = Utils.castView(view, R.id.btn_Serch, "field 'btn_Serch'", Button.class);
    btnSerchView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still waiting to run on the main thread. The listener captures target, which is
    // why that parameter is final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicke(clickedView);
      }
    });
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The refresh handler takes no argument, so the clicked view is not passed on.
        target.onRefreshViewClicked();
      }
    });
    target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    // btnHide, addPayments and add all call onViewClicked, so the target has to tell them apart
    // from the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    btnHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    addPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DrinkingWaterSearchFragment target = this.target;
    // A second call throws because target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerCounter = null;
    target.customerCode = null;
    target.btn_Serch = null;
    target.spinnerAccount = null;
    target.refreshAccounts = null;
    target.llAccounts = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.add = null;

    // Removing each listener drops its captured reference to the fragment; the stored views are
    // used because the target's fields were nulled above.
    btnSerchView.setOnClickListener(null);
    btnSerchView = null;
    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    btnHideView.setOnClickListener(null);
    btnHideView = null;
    addPaymentsView.setOnClickListener(null);
    addPaymentsView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
