/*
 * Binds a BroadlinkFragment's layout views into its fields and routes button clicks to its handler
 * methods. The constructor looks up each view by resource id under a root view, casts it, and
 * stores it on the target. Five clickable views also get debounced click listeners and are
 * remembered in this object's own fields. Calling unbind clears every field set on the target and
 * detaches those five listeners, after which the binding cannot be unbound again.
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

/**
 * Holds the bound target plus the clickable views whose listeners must later be removed; a null
 * target marks the binding as already cleared.
 */
public class BroadlinkFragment_ViewBinding implements Unbinder {
  private BroadlinkFragment target;

  /**
   * Kept only so unbind can detach the click listener; the target's refreshAccounts field is
   * nulled separately.
   */
  private View refreshAccountsView;

  private View proceedView;

  private View btnHideView;

  private View addPaymentsView;

  private View addView;

  /**
   * Uses the fragment's window decor view as the search root, so every required id must exist
   * somewhere in that window's view hierarchy.
   */
  public BroadlinkFragment_ViewBinding(BroadlinkFragment fragment) {
    this(fragment, fragment.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws instead of leaving
   * a field null, so the layout and the field types must stay in step.
   */
  public BroadlinkFragment_ViewBinding(final BroadlinkFragment target, View source) {
    this.target = target;

    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", EditText.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    View view;
    // The view is fetched untyped first so one reference can both be cast into the field and
    // receive a listener; the description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap triggers
    // onRefreshViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.proceed();
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    // btnHide, addPayments and add share one handler that receives the clicked view, so
    // onViewClicked must tell them apart by the view it is given.
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    btnHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    addPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call nulls target before doing
   * anything else.
   */
  @Override
  public void unbind() {
    BroadlinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that even if a later step fails, the binding is already marked
    // cleared.
    this.target = null;

    // Nulling the target's view fields lets the views be collected while the fragment object
    // itself lives on.
    target.spinner_account = null;
    target.spinner_amount = null;
    target.txt_username = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.llPayWith = null;
    target.llMemberNumber = null;
    target.memberno = null;
    target.refreshAccounts = null;
    target.proceed = null;
    target.llParent = null;
    target.llMain = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.add = null;
    target.txtAmount = null;

    // Listeners are removed through the stored views rather than the target fields, which were
    // just nulled; each anonymous listener holds the target, so leaving it attached would keep the
    // target reachable from the view.
    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
    btnHideView.setOnClickListener(null);
    btnHideView = null;
    addPaymentsView.setOnClickListener(null);
    addPaymentsView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
