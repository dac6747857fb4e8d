/*
 * Loads the mobile-banking banks into a two-column grid. onCreateView binds the RecyclerView and
 * then starts the request, or closes the host activity with a toast when there is no connection.
 * BankList covers the screen with a progress dialog and sends a BankListRequest with banking type
 * 2. On reply it keeps only entries whose banking type is 2 and passes them to
 * MobileBankingListAdapter. Both callbacks dismiss the dialog; after a failure the grid stays
 * empty.
 */
package com.jalravia.zpay.BankToSaving;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalravia.zpay.BankToSaving.Adapters.MobileBankingListAdapter;
import com.jalravia.zpay.BankToSaving.Model.BankList;
import com.jalravia.zpay.BankToSaving.Model.BankListRequest;
import com.jalravia.zpay.BankToSaving.Model.BankListResponse;
import com.jalravia.zpay.BankToSaving.Model.CommonData;
import com.jalravia.zpay.BankToSaving.data.BankService;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.CheckInternetConnection;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import java.util.ArrayList;

public class MobileBankingListFragment extends Fragment {
    @BindView(R.id.rvBankList)
    RecyclerView rvBankList;

    public MobileBankingListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.banklist_layout, container, false);

        ButterKnife.bind(this, view);
        // finish only asks the activity to close, so the view is still returned below as the
        // method requires.
        if (CheckInternetConnection.isConnetedToInternet(getContext())) {

            BankList();
        } else {
            getActivity().finish();
            Toast.makeText(getContext(), "Please check your Internet connection", Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    public void BankList() {
        final ProgressDialog dialog;

        dialog = new ProgressDialog(getContext());
        dialog.setMessage("Loading...");
        // Because the dialog is not cancellable, back presses and outside taps cannot remove it;
        // only the two callbacks below close it.
        dialog.setCancelable(false);
        dialog.show();

        BankListRequest getBankListRequest = new BankListRequest();


        getBankListRequest.setCommonData(new CommonData());
        // Type 2 is the same value the reply filter keeps; EBankingListFragment sends 1 on the
        // same request class.
        getBankListRequest.setBankingType(2);


        new BankService(getContext()).bankListService(getBankListRequest, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                // The isShowing guard skips dismissing a dialog that is no longer on screen.
                if (dialog.isShowing())
                    dialog.dismiss();
                BankListResponse response = (BankListResponse) object;
                ArrayList<BankList> bankLists = response.getBankList();
                ArrayList<BankList> newbankLists = new ArrayList<>();


                // The null check in the loop condition turns a missing list into an empty grid
                // instead of a crash. For example, entries with types 1, 2 and 2 yield two cards.
                for (int i = 0; bankLists != null && i < bankLists.size(); i++) {
                    if (bankLists.get(i).getBankingType()==2) {
                        newbankLists.add(bankLists.get(i));
                    }
                }

                MobileBankingListAdapter bankListAdapter = new MobileBankingListAdapter(getContext(), newbankLists);
                // The layout manager and adapter are set only once a reply arrives, so the grid
                // shows nothing while loading.
                rvBankList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                rvBankList.setAdapter(bankListAdapter);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }


}
