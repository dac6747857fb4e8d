package com.jalravia.zpay.SavingsToBank.dialogs;

import android.content.Context;

import com.jalravia.zpay.SavingsToBank.SavingToBankActivity;
import com.jalravia.zpay.SavingsToBank.model.BankList;

import java.util.ArrayList;

/**
 * Searchable list of the NCHL banks; the chosen bank's name, id and branches go to the listener.
 */
public class SearchingBankDialog extends SearchListDialog<BankList> {

    private final SavingToBankActivity.NchlBankClickListener mListener;

    public SearchingBankDialog(Context context, ArrayList<BankList> bankList, SavingToBankActivity.NchlBankClickListener listener) {
        super(context, bankList, "Search Bank");
        mListener = listener;
    }

    @Override
    String nameOf(BankList item) {
        return item.getBankName();
    }

    @Override
    void picked(BankList item) {
        mListener.BankClicked(item.getBankName(), item.getBankId(), item.getBranches());
    }
}
