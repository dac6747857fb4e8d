package com.jalravia.zpay.SavingsToBank.dialogs;

import android.content.Context;

import com.jalravia.zpay.SavingsToBank.SavingToBankActivity;
import com.jalravia.zpay.SavingsToBank.model.Branches;

import java.util.ArrayList;

/**
 * Searchable list of one bank's branches; the chosen branch's name and id go to the listener.
 */
public class SearchingBranchDialog extends SearchListDialog<Branches> {

    private final SavingToBankActivity.NchlBranchClickListener mListener;

    public SearchingBranchDialog(Context context, ArrayList<Branches> branches, SavingToBankActivity.NchlBranchClickListener listener) {
        super(context, branches, "Search Branch");
        mListener = listener;
    }

    @Override
    String nameOf(Branches item) {
        return item.getBranchName();
    }

    /**
     * The listener's third value is the branch name as well; a branch has nothing else to give.
     */
    @Override
    void picked(Branches item) {
        mListener.BankClicked(item.getBranchName(), item.getBranchId(), item.getBranchName());
    }
}
