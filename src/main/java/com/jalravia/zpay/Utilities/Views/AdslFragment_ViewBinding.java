/*
 * Connects the views of an AdslFragment layout to the fragment's fields and routes their text and
 * click events to the fragment's methods. The constructor looks up each view by resource id, casts
 * it to the field's type and stores it on the target. Views that get a listener are also kept in
 * this object's own fields, so that unbind can detach those exact listeners later. unbind clears
 * the target's fields and every listener, and it may run only once per instance.
 */
package com.jalravia.zpay.Utilities.Views;

import android.support.design.widget.TextInputLayout;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.BoldTextView;
import com.jalravia.zpay.customviews.RegularTextView;

public class AdslFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private AdslFragment target;

  /**
   * Kept together with the watcher below so that unbind can remove that same watcher instance.
   */
  private View landlineView;

  private TextWatcher landlineTextWatcher;

  /**
   * Each remaining View field holds a view that received a click listener and is kept only so
   * unbind can clear it.
   */
  private View volumeRadioView;

  private View unlimitedRadioView;

  private View refreshAccountsView;

  private View contactButtonView;

  private View proceedView;

  private View hideView;

  private View addPaymentsView;

  private View addView;

  /**
   * Searches the decor view of the target's window, so every required id must already be in that
   * window's hierarchy when this runs.
   */
  public AdslFragment_ViewBinding(AdslFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException if an id is absent,
   * and castView throws if the view has the wrong type; the quoted descriptions only feed those
   * error messages.
   */
  public AdslFragment_ViewBinding(AdslFragment target, View source) {
    this.target = target;

    target.spinner_account = Utils.findRequiredViewAsType(source, R.id.spinner_account, "field 'spinner_account'", Spinner.class);
    target.spinner_amount = Utils.findRequiredViewAsType(source, R.id.spinner_amount, "field 'spinner_amount'", Spinner.class);
    View view;
    // This view is both stored as a field and given a text watcher, hence the two-step lookup and
    // cast rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.txt_landlinenumber, "field 'txt_landlinenumber' and method 'Check'");
    target.txt_landlinenumber = Utils.castView(view, R.id.txt_landlinenumber, "field 'txt_landlinenumber'", AutoCompleteTextView.class);
    landlineView = view;
    // Only onTextChanged forwards anything, so Check runs on every edit, including text set from
    // code, before afterTextChanged fires.
    landlineTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.Check();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(landlineTextWatcher);
    view = Utils.findRequiredView(source, R.id.radio_volume, "field 'volumrRadio' and method 'radioClicked'");
    target.volumrRadio = Utils.castView(view, R.id.radio_volume, "field 'volumrRadio'", RadioButton.class);
    volumeRadioView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches the
    // target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both radio buttons call the same method with the clicked view, so radioClicked must tell
        // them apart by that view.
        target.radioClicked(clicked);
      }
    });
    // The second radio button is wired the same way as the first.
    view = Utils.findRequiredView(source, R.id.radio_unlimited, "field 'radioUnlimited' and method 'radioClicked'");
    target.radioUnlimited = Utils.castView(view, R.id.radio_unlimited, "field 'radioUnlimited'", RadioButton.class);
    unlimitedRadioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.radioClicked(clicked);
      }
    });
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitleToolbar'", BoldTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.refresh_accounts, "field 'refreshAccounts', method 'onViewClicked', and method 'onRefreshViewClicked'");
    target.refreshAccounts = Utils.castView(view, R.id.refresh_accounts, "field 'refreshAccounts'", ImageView.class);
    refreshAccountsView = view;
    // One click on the refresh view runs two target methods in a fixed order: onViewClicked first,
    // then onRefreshViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onRefreshViewClicked();
      }
    });
    target.llMemberNumber = Utils.findRequiredViewAsType(source, R.id.ll_member_number, "field 'llMemberNumber'", LinearLayout.class);
    target.memberno = Utils.findRequiredViewAsType(source, R.id.memberno, "field 'memberno'", EditText.class);
    target.radioGroup1 = Utils.findRequiredViewAsType(source, R.id.radioGroup1, "field 'radioGroup1'", RadioGroup.class);
    // The contact button calls a no-argument target method, so no view is passed on.
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'clicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    contactButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clicked();
      }
    });
    // The proceed button is bound to a field and to a method that share one name.
    view = Utils.findRequiredView(source, R.id.proceed, "field 'proceed' and method 'proceed'");
    target.proceed = Utils.castView(view, R.id.proceed, "field 'proceed'", Button.class);
    proceedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.proceed();
      }
    });
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.myPaymentId = Utils.findRequiredViewAsType(source, R.id.myPaymentId, "field 'myPaymentId'", RegularTextView.class);
    // The hide, add-payments and add views all route to onViewClicked(View), so that method has to
    // branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_hide, "field 'btnHide' and method 'onViewClicked'");
    target.btnHide = Utils.castView(view, R.id.btn_hide, "field 'btnHide'", ImageView.class);
    hideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvPayments = Utils.findRequiredViewAsType(source, R.id.rv_payments, "field 'rvPayments'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_payments, "field 'addPayments' and method 'onViewClicked'");
    target.addPayments = Utils.castView(view, R.id.add_payments, "field 'addPayments'", Button.class);
    addPaymentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rest of the views in the constructor only fill fields and get no listeners.
    target.sheet = Utils.findRequiredViewAsType(source, R.id.sheet, "field 'sheet'", LinearLayout.class);
    target.txtPaymentName = Utils.findRequiredViewAsType(source, R.id.txt_paymentName, "field 'txtPaymentName'", EditText.class);
    target.llPaymentName = Utils.findRequiredViewAsType(source, R.id.ll_PaymentName, "field 'llPaymentName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", Button.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txtAmount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txtAmount'", EditText.class);
    target.textInputLayoutAmount = Utils.findRequiredViewAsType(source, R.id.text_input_layout_amount, "field 'textInputLayoutAmount'", TextInputLayout.class);
    target.llPayWith = Utils.findRequiredViewAsType(source, R.id.ll_payWith, "field 'llPayWith'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AdslFragment target = this.target;
    // A second call reaches this check and throws, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before the work below so that the bindings count as released from this
    // point on.
    this.target = null;

    // Clearing every bound field stops the fragment from keeping views of a destroyed layout.
    target.spinner_account = null;
    target.spinner_amount = null;
    target.txt_landlinenumber = null;
    target.volumrRadio = null;
    target.radioUnlimited = null;
    target.tvTitleToolbar = null;
    target.toolbar = null;
    target.refreshAccounts = null;
    target.llMemberNumber = null;
    target.memberno = null;
    target.radioGroup1 = null;
    target.btnContact = null;
    target.proceed = null;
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
    target.textInputLayoutAmount = null;
    target.llPayWith = null;

    ((TextView) landlineView).removeTextChangedListener(landlineTextWatcher);
    landlineTextWatcher = null;
    landlineView = null;
    // The anonymous listeners hold the target, so each one is detached to stop the views from
    // calling into the fragment or keeping it reachable after unbind.
    volumeRadioView.setOnClickListener(null);
    volumeRadioView = null;
    unlimitedRadioView.setOnClickListener(null);
    unlimitedRadioView = null;
    refreshAccountsView.setOnClickListener(null);
    refreshAccountsView = null;
    contactButtonView.setOnClickListener(null);
    contactButtonView = null;
    proceedView.setOnClickListener(null);
    proceedView = null;
    hideView.setOnClickListener(null);
    hideView = null;
    addPaymentsView.setOnClickListener(null);
    addPaymentsView = null;
    // The add button's listener is the last one cleared, after which no view refers back to this
    // binding.
    addView.setOnClickListener(null);
    addView = null;
  }
}
