/*
 * Connects a ShareStatementsAdapter.ViewHolder to its five row views by resource ID. unbind later
 * nulls every field again, so the holder does not keep the row's views.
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

public class ShareStatementsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareStatementsAdapter.ViewHolder target;

  @UiThread
  public ShareStatementsAdapter$ViewHolder_ViewBinding(ShareStatementsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of the wrong class, and the quoted field name
    // appears in the error.
    target.date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'date'", TextView.class);
    target.dsc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'dsc'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.txt_withdraw, "field 'withdraw'", TextView.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.txt_deposit, "field 'deposit'", TextView.class);
    target.llRow = Utils.findRequiredViewAsType(source, R.id.ll_row, "field 'llRow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareStatementsAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.dsc = null;
    target.withdraw = null;
    target.deposit = null;
    target.llRow = null;
  }
}
