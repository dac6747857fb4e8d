/*
 * Binds the DepositStatement fragment's views and click handlers. The constructor looks up each
 * view in the inflated layout, assigns it to the fragment's field with a type check, and attaches
 * a DebouncingOnClickListener that forwards clicks to the matching fragment method. Every view
 * given a listener is also kept in a private field so unbind can detach it. unbind clears all of
 * this once; a second call throws IllegalStateException.
 */
package com.jalravia.zpay.Statements.Views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class DepositStatement_ViewBinding implements Unbinder {
  /**
   * The bound fragment; set to null by unbind, which is how a repeated unbind is detected.
   */
  private DepositStatement target;

  /**
   * Each of these View fields keeps one view that got a click listener, so unbind can remove that
   * listener.
   */
  private View view2131231259;

  private View view2131231262;

  private View view2131231115;

  private View view2131231112;

  private View view2131230781;

  private View view2131231113;

  private View view2131231114;

  private View view2131230772;

  private View view2131230808;

  @UiThread
  public DepositStatement_ViewBinding(final DepositStatement target, View source) {
    this.target = target;

    View view;
    // The lookup fails if the id is missing from the layout or the view has another type, and the
    // description string names the field in that error.
    target.accountno = Utils.findRequiredViewAsType(source, R.id.spinner_accoubtno, "field 'accountno'", Spinner.class);
    target.daterande = Utils.findRequiredViewAsType(source, R.id.ll_fromtodate, "field 'daterande'", LinearLayout.class);
    // The from-date text is both bound to fromdate and clickable, so tapping it opens the same
    // picker as the from-date button.
    view = Utils.findRequiredView(source, R.id.tv_from_date, "field 'fromdate' and method 'onDatePickerClicked'");
    target.fromdate = Utils.castView(view, R.id.tv_from_date, "field 'fromdate'", TextView.class);
    view2131231259 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
    // The to-date text is bound and clickable the same way, calling onDatePicker2Clicked.
    view = Utils.findRequiredView(source, R.id.tv_to_date, "field 'todate' and method 'onDatePicker2Clicked'");
    target.todate = Utils.castView(view, R.id.tv_to_date, "field 'todate'", TextView.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePicker2Clicked();
      }
    });
    target.notransactiontext = Utils.findRequiredViewAsType(source, R.id.txt_notransaction, "field 'notransactiontext'", TextView.class);
    target.historydetail = Utils.findRequiredViewAsType(source, R.id.rl_history_Detail, "field 'historydetail'", RelativeLayout.class);
    target.rvWalletHisstory = Utils.findRequiredViewAsType(source, R.id.rv_searched_result, "field 'rvWalletHisstory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.radiothreemonth, "field 'month' and method 'onRadioButtonClicked'");
    target.month = Utils.castView(view, R.id.radiothreemonth, "field 'month'", RadioButton.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton so onRadioButtonClicked can read its id
        // and checked state.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radiodaterange, "field 'daterange' and method 'onRadioButtonClicked'");
    target.daterange = Utils.castView(view, R.id.radiodaterange, "field 'daterange'", RadioButton.class);
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'title'", LinearLayout.class);
    // The search button gets only a listener and no fragment field.
    view = Utils.findRequiredView(source, R.id.btnSearch, "method 'search'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    // The one-month and six-month buttons also have no fields; they only route clicks to
    // onRadioButtonClicked.
    view = Utils.findRequiredView(source, R.id.radioonemonth, "method 'onRadioButtonClicked'");
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.radiosixmonth, "method 'onRadioButtonClicked'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bnt_from_date, "method 'onDatePickerClicked'");
    view2131230772 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePickerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_to_date, "method 'onDatePicker2Clicked'");
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDatePicker2Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositStatement target = this.target;
    // Makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references into the view tree.
    target.accountno = null;
    target.daterande = null;
    target.fromdate = null;
    target.todate = null;
    target.notransactiontext = null;
    target.historydetail = null;
    target.rvWalletHisstory = null;
    target.month = null;
    target.daterange = null;
    target.title = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back at
    // the fragment.
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
