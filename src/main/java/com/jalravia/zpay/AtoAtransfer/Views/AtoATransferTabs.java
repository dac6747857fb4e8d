/*
 * Shows two swipeable pages under the tabs "Scan & Transfer" and "Transfer", opening on the page
 * index given to the constructor. addTab builds the tabs and a fresh adapter from scratch. The
 * adapter gets the current scanned response and a listener. When a scan reports a result, the
 * fragment stores it and calls addTab again with the same starting index, so the pages are rebuilt
 * around the new data. Listeners in both directions keep the tab strip and the pager in step.
 */
package com.jalravia.zpay.AtoAtransfer.Views;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jalravia.zpay.AtoAtransfer.adapters.TransferPagesAdapter;
import com.jalravia.zpay.R;
import com.jalravia.zpay.qr.model.QRDetailResponse;

public class AtoATransferTabs extends Fragment{

    Unbinder unbinder;

    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Reset to an empty ApiResponse on every onCreateView, so a scanned result does not survive
     * re-creating the view.
     */
    QRDetailResponse.ApiResponse mResponse;

    int  pos;

    /**
     * pos is the zero-based page to show first: 0 is "Scan & Transfer" and 1 is "Transfer".
     */
    public AtoATransferTabs(int pos) {
        this.pos=pos;
    }

    /** For the system, which re-creates the screen after a rotation or restore, as page 0. */
    public AtoATransferTabs() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.fragment_ato_atransfer_tabs,container,false);
        // Binding fills tabLayout and viewPager, and it must come before addTab, which uses both.
        unbinder= ButterKnife.bind(this,v);
        mResponse =new QRDetailResponse.ApiResponse();
        addTab(pos);

        return v;
    }


    private void addTab(final int pos) {
        // Clears the earlier tabs, so calling this again after a scan does not leave four tabs.
        tabLayout.removeAllTabs();
        tabLayout.addTab(tabLayout.newTab().setText("Scan & Transfer"));
        tabLayout.addTab(tabLayout.newTab().setText("Transfer"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // A new adapter is built on each call and carries the latest mResponse to the pages. The
        // listener passes scan results back up to this fragment.
        TransferPagesAdapter adapter=new TransferPagesAdapter(getFragmentManager(),mResponse,new QRScannedListener() {
            @Override
            public void scanned(QRDetailResponse.ApiResponse mResponse) {
                AtoATransferTabs.this.mResponse =mResponse;
                // Rebuilds with the pos captured at the first call. Example: opened with pos 0, a
                // scan on page 0 brings the user back to page 0, now holding the scanned data.
                addTab(pos);

            }
        });
        viewPager.setAdapter(adapter);
        // setScrollPosition moves only the tab indicator; setCurrentItem moves the pager itself.
        tabLayout.setScrollPosition(pos,0,true);
        // With only two pages, a limit of 1 keeps both pages alive while either one is shown.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Tapping a tab switches the pager page; reselecting or unselecting a tab does nothing.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the view is destroyed, so the fields no longer point at
        // the old layout.
        unbinder.unbind();
    }

    /**
     * Pages use this to hand a scanned QR result back to the tab host.
     */
    public interface QRScannedListener{

        void scanned(QRDetailResponse.ApiResponse mResponse);
    }
}
