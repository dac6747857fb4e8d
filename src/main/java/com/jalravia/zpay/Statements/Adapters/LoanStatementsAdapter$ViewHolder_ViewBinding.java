/*
 * Connects a LoanStatementsAdapter.ViewHolder to its row views and later releases them. The
 * constructor finds each of the five views by resource ID and stores it in the holder's field.
 * unbind clears those fields so the holder no longer refers to the row.
 */
package com.jalravia.zpay.Statements.Adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class LoanStatementsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LoanStatementsAdapter.ViewHolder target;

  @UiThread
  public LoanStatementsAdapter$ViewHolder_ViewBinding(LoanStatementsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'date'", TextView.class);
    target.dsc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'dsc'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.txt_withdraw, "field 'withdraw'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.txt_deposit, "field 'deposit'", TextView.class);
    target.llRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'llRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanStatementsAdapter.ViewHolder target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.dsc = null;
    target.withdraw = null;
    target.deposit = null;
    target.llRow = null;
  }
}
