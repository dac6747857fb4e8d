package com.jalravia.zpay.qr;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalravia.zpay.AtoAtransfer.Views.AtoATransferTabs;
import com.jalravia.zpay.MainActivity;
import com.jalravia.zpay.R;
import com.jalravia.zpay.qr.adapters.QRPaymentsPagesAdapter;
import com.jalravia.zpay.qr.model.QRDetailResponse;

/**
 * QR payments: page 0 scans another member's QR code and opens the transfer form filled from it,
 * page 1 shows the member's own QR code.
 */
public class QRPaymentsTabs extends Fragment {

    TabLayout tabLayout;
    ViewPager viewPager;

    int pos;

    /**
     * pos is the page opened first: 0 is the scanner, 1 the member's own QR code.
     */
    public QRPaymentsTabs(int pos) {
        this.pos = pos;
    }

    /** For the system, which re-creates the screen after a rotation or restore, as page 0. */
    public QRPaymentsTabs() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_qr_payments_tabs, container, false);
        tabLayout = v.findViewById(R.id.tab_layout);
        viewPager = v.findViewById(R.id.qr_pager);

        tabLayout.addTab(tabLayout.newTab().setText("Scan & Pay"));
        tabLayout.addTab(tabLayout.newTab().setText("My QR"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        QRPaymentsPagesAdapter adapter = new QRPaymentsPagesAdapter(getChildFragmentManager(),
                new QRDetailResponse.ApiResponse(), new AtoATransferTabs.QRScannedListener() {
            @Override
            public void scanned(QRDetailResponse.ApiResponse response) {
                ((MainActivity) getContext()).gotoAtoAtransferFragment(response);
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setCurrentItem(pos);
        tabLayout.getTabAt(pos).select();
        return v;
    }
}
