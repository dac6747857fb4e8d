/*
 * Supplies a two-page pager. Page 0 is a Scanner fragment whose scan callback passes each scanned
 * account straight to the listener given to the constructor. Page 1 is a QR fragment built with no
 * arguments.
 */
package com.jalravia.zpay.qr.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferTabs;
import com.jalravia.zpay.qr.QR;
import com.jalravia.zpay.qr.Scanner;
import com.jalravia.zpay.qr.model.QRDetailResponse;

public class QRPaymentsPagesAdapter extends FragmentStatePagerAdapter {

    AtoATransferTabs.QRScannedListener mListener;

    QRDetailResponse.ApiResponse response;


    public QRPaymentsPagesAdapter(FragmentManager fm, QRDetailResponse.ApiResponse response,
                                  AtoATransferTabs.QRScannedListener mListener) {
        super(fm);
        this.mListener = mListener;
        this.response = response;
    }

    @Override
    public Fragment getItem(int position) {
        // Only positions 0 and 1 create fragments; any other position falls through to null, and
        // getCount keeps the pager from asking for them.
        switch (position) {
            case 0:
                // The callback's parameter hides the response field, so the freshly scanned value
                // is forwarded, not the one stored at construction.
                return new Scanner(new AtoATransferTabs.QRScannedListener() {
                    @Override
                    public void scanned(QRDetailResponse.ApiResponse response) {
                        mListener.scanned(response);

                    }
                });
            case 1:
                return new QR();
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
