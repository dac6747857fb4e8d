/*
 * Fills the three label fields by id and gives each of the loan, deposit and share rows a
 * debouncing click listener. All three listeners forward the clicked view to onClickedNavigation,
 * which tells the rows apart by id. unbind clears the labels, removes the listeners and drops the
 * stored row references, and it throws if called a second time.
 */
package com.jalravia.zpay.Statements.Views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class StatementFragment_ViewBinding implements Unbinder {
  private StatementFragment target;

  /**
   * These three row references are kept only so that unbind can remove their listeners.
   */
  private View viewLoanStatement;

  private View viewDepositStatement;

  private View viewShareStatement;

  public StatementFragment_ViewBinding(final StatementFragment target, View source) {
    this.target = target;

    View view;
    target.loanstatement = Utils.findRequiredViewAsType(source, R.id.tv_loanstatement, "field 'loanstatement'", TextView.class);
    target.depositstatement = Utils.findRequiredViewAsType(source, R.id.tv_depositstatement, "field 'depositstatement'", TextView.class);
    target.sharestatement = Utils.findRequiredViewAsType(source, R.id.tv_sharestatement, "field 'sharestatement'", TextView.class);
    // findRequiredView throws if the row id is missing, and the quoted string names the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.llLoanstatement, "method 'onClickedNavigation'");
    viewLoanStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through, because its id selects the branch in
        // onClickedNavigation.
        target.onClickedNavigation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDepositstatement, "method 'onClickedNavigation'");
    viewDepositStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedNavigation(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSharestatement, "method 'onClickedNavigation'");
    viewShareStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedNavigation(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StatementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail the check above instead of touching
    // views again.
    this.target = null;

    target.loanstatement = null;
    target.depositstatement = null;
    target.sharestatement = null;

    // Removing the listeners stops later taps on these rows from reaching the unbound fragment.
    viewLoanStatement.setOnClickListener(null);
    viewLoanStatement = null;
    viewDepositStatement.setOnClickListener(null);
    viewDepositStatement = null;
    viewShareStatement.setOnClickListener(null);
    viewShareStatement = null;
  }
}
