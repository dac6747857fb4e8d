/*
 * Wires an EBankingListAdapter row's views into its ViewHolder fields by id, and releases them
 * again on unbind. Every lookup is required. A row layout that lacks one of these ids, or holds a
 * view of another type, fails here at construction rather than later at bind.
 */
package com.jalravia.zpay.BankToSaving.Adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class EBankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EBankingListAdapter.ViewHolder target;

  public EBankingListAdapter$ViewHolder_ViewBinding(EBankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'imgBank'", ImageView.class);
    target.cvBank = Utils.findRequiredViewAsType(source, R.id.cvBank, "field 'cvBank'", CardView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.txt_bankname, "field 'bankName'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    EBankingListAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBank = null;
    target.cvBank = null;
    target.llMain = null;
    target.bankName = null;
  }
}
