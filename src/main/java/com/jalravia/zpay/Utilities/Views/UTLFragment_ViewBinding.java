/*
 * Binds the views of a UTLFragment layout to that fragment's fields and routes text and click
 * events from some of those views to the fragment's methods. The constructor looks up every view
 * by id from the given root, assigns it to the matching field and attaches a listener where one is
 * declared. The views that received listeners are also kept in private fields of this binding, so
 * unbind can detach the listeners without looking anything up again. unbind then nulls every field
 * it set; it works once per binding, and a second call throws.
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

public class UTLFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null, and that null is what marks
   * the bindings as already cleared.
   */
  private UTLFragment target;

  private View landlineNumberView;

  /**
   * Stored so that unbind can remove this exact watcher instance, because
   * removeTextChangedListener matches by object.
   */
  private TextWatcher landlineNumberWatcher;

  /**
   * Each view that got a click listener is kept here so unbind can reset it to null directly.
   */
  private View refreshAccountsView;

  private View btnContactView;

  private View proceedView;

  private View addView;

  private View btnHideView;

  private View addPaymentsView;

  public UTLFragment_ViewBinding(UTLFragment target) {
    // Uses the target's window decor view as the root for every id lookup below.
    this(target, target.getWindow().getDecorView());
  }

  public UTLFragment_ViewBinding(final UTLFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view is not of the
    // given class. The description string appears in that error.
    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    // Found once and cast separately, because the same view both fills the field and receives the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.txt_landlinenumber, "field 'txt_landlinenumber' and method 'Check'");
    target.txt_landlinenumber = Utils.castView(view, R.id.txt_landlinenumber, "field 'txt_landlinenumber'", AutoCompleteTextView.class);
    landlineNumberView = view;
    // Only onTextChanged does work. Check runs on every edit, including each single typed or
    // deleted character, before afterTextChanged fires.
    landlineNumberWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(landlineNumberWatcher);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts' and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap calls
    // onRefreshViewClicked once instead of twice.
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
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked();
      }
    });
    // The proceed field and the proceed method share a name, but one holds the button and the
    // other handles its click.
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceed();
      }
    });
    // add, btnHide and addPayments all call onViewClicked with the clicked view, so that method
    // has to tell them apart by the view passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.llParent, "field 'llParent'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    // Another onViewClicked source; see the note on add above.
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    btnHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    addPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
    target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UTLFragment target = this.target;
    // Makes unbind single-use: the first call clears target and any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partial failure below still leaves the
    // binding marked as cleared.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view hierarchy.
    target.spinner_account = null;
    target.spinner_amount = null;
    target.txt_landlinenumber = null;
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
    target.txtAmount = null;
    target.llPayWith = null;
    target.llMemberNumber = null;

    ((TextView) landlineNumberView).removeTextChangedListener(landlineNumberWatcher);
    // The watcher's reference is released only after the removal call, which needs the same
    // instance.
    landlineNumberWatcher = null;
    landlineNumberView = null;
    // Each click listener captures target, so it is cleared before the view reference is dropped.
    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
    addView.setOnClickListener(null);
    addView = null;
    btnHideView.setOnClickListener(null);
    btnHideView = null;
    addPaymentsView.setOnClickListener(null);
    addPaymentsView = null;
  }
}
