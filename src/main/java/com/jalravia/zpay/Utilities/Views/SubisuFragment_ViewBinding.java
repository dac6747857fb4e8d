/*
 * Binds the views of the SubisuFragment layout to the target's fields, wires their listeners, and
 * undoes both in unbind. The constructor looks up each view by resource id under a root view and
 * casts it to the field's type. For each view that has a handler, it also keeps the view in a
 * private field so unbind can detach the listener later. Handlers forward into the target: a text
 * watcher on the landline field calls Check, and debounced click listeners call
 * onRefreshViewClicked, clicked, proceeds or onViewClicked. Unbind works only once per binding.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class SubisuFragment_ViewBinding implements Unbinder {
  /**
   * Serves as the one-shot guard for unbind: it is non-null after construction and set to null on
   * the first unbind.
   */
  private SubisuFragment target;

  /**
   * These view fields exist only so unbind can remove the listener attached to that same view
   * instance; each is set in the constructor right after the view is found.
   */
  private View view2131296699;

  private TextWatcher view2131296699TextWatcher;

  private View view2131296684;

  private View view2131296475;

  private View view2131296509;

  private View view2131296317;

  private View view2131296752;

  private View view2131296416;

  /**
   * Uses the target's window decor view as the root, so each id is searched for across the whole
   * window hierarchy.
   */
  public SubisuFragment_ViewBinding(SubisuFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubisuFragment_ViewBinding(final SubisuFragment target, View source) {
    this.target = target;

    View view;
    // When the id is missing or the view has another type, the Butter Knife lookup throws, and the
    // quoted description names the field in the message.
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    // The view is fetched once as a plain View so the same instance can be cast for the field,
    // stored for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_landlinenumber, "field 'txt_landlinenumber' and method 'Check'");
    target.txt_landlinenumber = Utils.castView(view, R.id.txt_landlinenumber, "field 'txt_landlinenumber'", AutoCompleteTextView.class);
    view2131296699 = view;
    // Only onTextChanged does anything, so Check runs on every text change, typed or set in code;
    // the before and after callbacks are empty.
    view2131296699TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.Check();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296699TextWatcher);
    target.txt_customerid = Utils.findRequiredViewAsType(source, R.id.txt_customerid, "field 'txt_customerid'", EditText.class);
    target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", EditText.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    view2131296684 = view;
    // The Butter Knife debouncing listener drops a click that arrives right after another, so a
    // quick double tap calls onRefreshViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshViewClicked();
      }
    });
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'clicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
    // The proceed button calls proceeds with no arguments, so the target cannot tell from the call
    // which view triggered it.
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceeds'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceeds();
      }
    });
    // Three views (add, btn_hide and add_payments) all route to onViewClicked and pass the clicked
    // view, so the target has to tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    view2131296317 = view;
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
    view2131296752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SubisuFragment target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the target's references to the views, so the view hierarchy
    // is not held through the target after unbind.
    target.spinner_account = null;
    target.txt_landlinenumber = null;
    target.txt_customerid = null;
    target.txt_amount = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.refreshAccounts = null;
    target.txtPaymentName = null;
    target.llPaymentName = null;
    target.memberno = null;
    target.btnContact = null;
    target.proceed = null;
    target.add = null;
    target.llParent = null;
    target.llMain = null;
    target.myPaymentId = null;
    target.btnHide = null;
    target.rvPayments = null;
    target.addPayments = null;
    target.sheet = null;
    target.spinner_amount = null;
    target.llPayWith = null;
    target.llMemberNumber = null;

    ((TextView) view2131296699).removeTextChangedListener(view2131296699TextWatcher);
    // The watcher was removed from the view just before this. Its closure captured target, so
    // otherwise it would keep calling Check after the fields are cleared.
    view2131296699TextWatcher = null;
    view2131296699 = null;
    // Clearing each click listener drops a closure that holds target, so later clicks on these
    // views no longer reach it. The stored view is then nulled to release it.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296317.setOnClickListener(null);
    view2131296317 = null;
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
  }
}
