/*
 * Binds NcellPaymentActivity's view fields to the views in its layout with ButterKnife, and wires
 * click and text-change callbacks to the activity's methods. The constructor finds each required
 * view in the source view and stores it in the activity's field. For each view that gets a
 * listener, it also keeps its own reference to that view. unbind may be called only once: it nulls
 * the activity's fields, then uses those kept references to remove the listeners, so the views no
 * longer call back into the activity.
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

public class NcellPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as a sign that it has
   * already run.
   */
  private NcellPaymentActivity target;

  /**
   * The view references below exist only so unbind can detach the listeners it attached, because
   * the activity's own fields are nulled first.
   */
  private View refreshAccountsView;

  private View button2View;

  private View txtMobileView;

  /**
   * Held so unbind can remove this exact watcher instance from the text field.
   */
  private TextWatcher txtMobileTextWatcher;

  private View btnContactView;

  public NcellPaymentActivity_ViewBinding(NcellPaymentActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public NcellPaymentActivity_ViewBinding(final NcellPaymentActivity target, View source) {
    this.target = target;

    View view;
    target.titles = Utils.findRequiredViewAsType(source, R.id.title, "field 'titles'", TextView.class);
    target.spinnerAccount = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinnerAccount'", Spinner.class);
    // findRequiredView throws if the id is absent; the description string only names what failed
    // in that error.
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts', method 'onRefreshViewClicked', and method 'onViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper that ignores further clicks until
    // the current one has been handled, so one tap cannot run the handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers run on every tap in this order: refresh first, then the general click
        // handler with the tapped view.
        target.onRefreshViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.llAccounts = Utils.findRequiredViewAsType(source, R.id.ll_accounts, "field 'llAccounts'", LinearLayout.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    target.amounts = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amounts'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_mobile, "field 'txtMobile' and method 'Check'");
    target.txtMobile = Utils.castView(view, R.id.txt_mobile, "field 'txtMobile'", AutoCompleteTextView.class);
    txtMobileView = view;
    // Only onTextChanged does work: Check runs on every edit, including text set from code.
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
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NcellPaymentActivity target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    target.titles = null;
    target.spinnerAccount = null;
    target.refreshAccounts = null;
    target.llAccounts = null;
    target.textView6 = null;
    target.amounts = null;
    target.button2 = null;
    target.txtMobile = null;
    target.btnContact = null;
    target.linearLayout3 = null;

    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    button2View.setOnClickListener(null);
    button2View = null;
    ((TextView) txtMobileView).removeTextChangedListener(txtMobileTextWatcher);
    txtMobileTextWatcher = null;
    txtMobileView = null;
    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
