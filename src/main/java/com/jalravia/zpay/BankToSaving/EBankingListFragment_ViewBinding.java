/*
 * Binds EBankingListFragment's rvBankList from its inflated view. Binding fails at once if the id
 * is missing or is not a RecyclerView. unbind clears the field and throws if it is called a second
 * time.
 */
package com.jalravia.zpay.BankToSaving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;

public class EBankingListFragment_ViewBinding implements Unbinder {
    private EBankingListFragment target;

    @UiThread
    public EBankingListFragment_ViewBinding(EBankingListFragment target, View source) {
        this.target = target;

        target.rvBankList = Utils.findRequiredViewAsType(source, R.id.rvBankList, "field 'rvBankList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EBankingListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBankList = null;
    }
}
