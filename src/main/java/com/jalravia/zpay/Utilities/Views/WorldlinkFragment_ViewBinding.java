/*
 * Connects the activity's fields to the views found under a root view and wires click listeners,
 * then undoes both. The constructor looks up each required view by id, checks its type and assigns
 * it to the matching target field. For the refresh, proceed, add, btn_hide and add_payments views
 * it also installs a debouncing click listener that forwards to the target's handler, and it keeps
 * the view so the listener can be removed later. unbind clears all of this and can run only once.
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

public class WorldlinkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings have been cleared.
   */
  private WorldlinkFragment target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners without looking
   * them up again.
   */
  private View view2131231116;

  private View view2131231097;

  private View view2131230797;

  private View view2131230752;

  private View view2131230753;

  @UiThread
  public WorldlinkFragment_ViewBinding(WorldlinkFragment target) {
    // Uses the window's decor view as the root, so any view in the activity's content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorldlinkFragment_ViewBinding(final WorldlinkFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the quoted field name goes
    // into the error message.
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.txt_Username, "field 'username'", EditText.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    // Fetched without the type check first because the same view also needs a click listener; the
    // cast to ImageView follows.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    view2131231116 = view;
    // A debouncing listener ignores further clicks on debounced views until the current click has
    // been handled, so a double tap doesn't run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    // The add, btn_hide and add_payments views all forward to onViewClicked with the clicked view,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    WorldlinkFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner_account = null;
    target.username = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.refreshAccounts = null;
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

    // Removing the listeners and dropping the view references stops the views from keeping the
    // activity reachable through these callbacks.
    view2131231116.setOnClickListener(null);
    view2131231116 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
  }
}
