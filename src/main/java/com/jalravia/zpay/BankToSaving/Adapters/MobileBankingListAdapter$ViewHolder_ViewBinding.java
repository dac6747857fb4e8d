/*
 * Looks up the four views of a MobileBankingListAdapter row by id, stores them in its ViewHolder,
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of another
 * type fails immediately with the field name in the message.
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

public class MobileBankingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MobileBankingListAdapter.ViewHolder target;

  public MobileBankingListAdapter$ViewHolder_ViewBinding(MobileBankingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgBank = Utils.findRequiredViewAsType(source, R.id.imgBank, "field 'imgBank'", ImageView.class);
    target.cvBank = Utils.findRequiredViewAsType(source, R.id.cvBank, "field 'cvBank'", CardView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.txt_bankname, "field 'bankName'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    MobileBankingListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBank = null;
    target.cvBank = null;
    target.llMain = null;
    target.bankName = null;
  }
}
