/*
 * Shows a menu of four transfer types and, on a tap, asks the hosting MainActivity to open the
 * matching screen.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;

public class TransferFragment extends Fragment {
    int pos;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.transfer_fragment,container,false);
    ButterKnife.bind(this,view);
    return view;
    }

    /**
     * One handler serves all four rows; the switch chooses the navigation by the clicked view's
     * id.
     */
    @OnClick({R.id.llBAnktoSavingTransfer,R.id.llSavingToBankTransfer, R.id.llAtoaTransfer, R.id.llSaccosTransfer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llBAnktoSavingTransfer:
                ((MainActivity)getContext()).gotoBanktoSavingTransfer();
                break;
            case R.id.llSavingToBankTransfer:
                ((MainActivity)getContext()).gotoSavingtoBankTransfer();

                break;
            case R.id.llAtoaTransfer:
                ((MainActivity)getContext()).gotoAtoAtransferTabs(0);
                break;
            case R.id.llSaccosTransfer:
                ((MainActivity)getContext()).gotoSaccosTransferFragment();
                break;
        }
    }
}
