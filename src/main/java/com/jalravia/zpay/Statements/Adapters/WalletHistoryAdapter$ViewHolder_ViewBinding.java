/*
 * Connects a WalletHistoryAdapter.ViewHolder to its five row views by resource ID, and unbind sets
 * those holder fields back to null.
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

public class WalletHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WalletHistoryAdapter.ViewHolder target;

  @UiThread
  public WalletHistoryAdapter$ViewHolder_ViewBinding(WalletHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw, and the error names the field.
    target.date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'date'", TextView.class);
    target.dsc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'dsc'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.txt_withdraw, "field 'withdraw'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.txt_deposit, "field 'deposit'", TextView.class);
    target.llRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'llRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHistoryAdapter.ViewHolder target = this.target;
    // After a first unbind, target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.dsc = null;
    target.withdraw = null;
    target.deposit = null;
    target.llRow = null;
  }
}
