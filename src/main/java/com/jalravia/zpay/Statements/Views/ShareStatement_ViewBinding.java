/*
 * Fills ShareStatement's seven view fields by id in the constructor and sets them back to null in
 * unbind. No click listeners are attached, so unbind only clears fields, and it throws
 * IllegalStateException if called twice.
 */
package com.jalravia.zpay.Statements.Views;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class ShareStatement_ViewBinding implements Unbinder {
  private ShareStatement target;

  public ShareStatement_ViewBinding(ShareStatement target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the quoted
    // string names the field in the error.
    target.notransactiontext = Utils.findRequiredViewAsType(source, R.id.txt_notransaction, "field 'notransactiontext'", TextView.class);
    target.rvWalletHisstory = Utils.findRequiredViewAsType(source, R.id.rv_searched_result, "field 'rvWalletHisstory'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'title'", LinearLayout.class);
    target.stotal = Utils.findRequiredViewAsType(source, R.id.sharenototal, "field 'stotal'", TextView.class);
    target.stotal1 = Utils.findRequiredViewAsType(source, R.id.sh1, "field 'stotal1'", TextView.class);
    target.stotal2 = Utils.findRequiredViewAsType(source, R.id.sh2, "field 'stotal2'", TextView.class);
    target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'llTotal'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareStatement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.notransactiontext = null;
    target.rvWalletHisstory = null;
    target.title = null;
    target.stotal = null;
    target.stotal1 = null;
    target.stotal2 = null;
    target.llTotal = null;
  }
}
