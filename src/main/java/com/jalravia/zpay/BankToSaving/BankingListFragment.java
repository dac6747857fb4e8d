/*
 * Shows the bank-category menu and routes each card tap. The VISA and SCT cards open a
 * BankDescriptionDialog whose listener passes the chosen bank's six values to
 * BankActivity.gotoBankWebview. The e-banking and mobile-banking cards ask the host activity to
 * switch to the matching list screen. The fragment must be hosted by BankActivity, because every
 * click path casts the context or activity to that class.
 */
package com.jalravia.zpay.BankToSaving;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.BankToSaving.CustomDialog.BankDescriptionDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.listeners.BankdataListner;

public class BankingListFragment extends Fragment {

    @BindView(R.id.cvEBanking)
    CardView cvEBanking;
    @BindView(R.id.cvMobileBanking)
    CardView cvMobileBanking;

    public BankingListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banking_list_layout, container, false);

        // Binding fills cvEBanking and cvMobileBanking and attaches the click listeners that call
        // onViewClicked; without this call no card responds to taps.
        ButterKnife.bind(this, view);


        return view;
    }

    /**
     * One handler serves all four cards, and the switch picks a branch by the clicked view's id;
     * any other id falls through and does nothing.
     */
    @OnClick({R.id.cv_visa, R.id.cvSCT, R.id.cvEBanking, R.id.cvMobileBanking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cv_visa:
                // The VISA card opens the description dialog with "VISA" twice and "visa" as its
                // text arguments; when the dialog reports a selection, the listener hands all six
                // values on unchanged.
                BankDescriptionDialog dialog3 = new BankDescriptionDialog(getContext(),
                        "VISA", "VISA", "visa",
                        new BankdataListner() {
                            @Override
                            public void data(String bankName, String bankTitle, String bankDesc, String bankimg, String bankType, String webview) {
                                ((BankActivity) getContext()).gotoBankWebview(bankName, bankTitle, bankDesc, bankimg, bankType, webview);
                            }
                        });
                dialog3.show(getActivity().getSupportFragmentManager(),
                        dialog3.getTag());
                break;

            // The SCT branch mirrors the VISA one, passing only its own three labels.
            case R.id.cvSCT:
                BankDescriptionDialog dialog2 = new BankDescriptionDialog(getContext(),
                        "SCT", "SCT", "sct",
                        new BankdataListner() {
                            @Override
                            public void data(String bankName, String bankTitle, String bankDesc, String bankimg, String bankType, String webview) {
                                ((BankActivity) getContext()).gotoBankWebview(bankName, bankTitle, bankDesc, bankimg, bankType, webview);
                            }
                        });
                dialog2.show(getActivity().getSupportFragmentManager(),
                        dialog2.getTag());
                break;
            // These two branches open no dialog and delegate navigation straight to BankActivity.
            case R.id.cvEBanking:
                ((BankActivity) getActivity()).gotoEBankingList();
                break;
            case R.id.cvMobileBanking:
                ((BankActivity) getActivity()).gotoMobileBankingListFragment();
                break;
        }
    }
}
