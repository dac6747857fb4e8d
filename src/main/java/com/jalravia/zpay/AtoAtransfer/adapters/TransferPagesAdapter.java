/*
 * Builds the two pages of a pager: page 0 is a QR scanner that forwards each scan to the listener
 * given at construction, and page 1 is a transfer form built from the constructor's response.
 */
package com.jalravia.zpay.AtoAtransfer.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferTabs;
import com.jalravia.zpay.AtoAtransfer.Views.AtoAtransferFragment;
import com.jalravia.zpay.qr.Scanner;
import com.jalravia.zpay.qr.model.QRDetailResponse;

public class TransferPagesAdapter extends FragmentStatePagerAdapter {
    QRDetailResponse.ApiResponse response;
    AtoATransferTabs.QRScannedListener mListener;

    public TransferPagesAdapter(FragmentManager fm, QRDetailResponse.ApiResponse response, AtoATransferTabs.QRScannedListener listener) {
        super(fm);
        mListener = listener;
        this.response = response;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // The scanned response goes straight to mListener; a scan does not update the
                // response field.
                return new Scanner(new AtoATransferTabs.QRScannedListener() {
                    @Override
                    public void scanned(QRDetailResponse.ApiResponse response) {
                        mListener.scanned(response);
                    }
                });
            case 1:
                return new AtoAtransferFragment(response);


            default:
                return null;
        }
    }

    @Override
    public int getCount() {

        // Matches the two cases in getItem; any other position would yield null.
        return 2;
    }


}
