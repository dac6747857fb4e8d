/*
 * Builds a new fragment for each of the three pager positions. FragmentStatePagerAdapter keeps the
 * saved state of pages it removes and rebuilds them through getItem.
 */
package com.jalravia.zpay.Utilities.Adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalravia.zpay.Utilities.Views.ncell.NcellDataPackFragment;
import com.jalravia.zpay.Utilities.Views.ncell.NcellTopupFragment;
import com.jalravia.zpay.Utilities.Views.ncell.NcellVoicePackFragment;

/**
 * The three Ncell pages, in the order of NcellActivity's tabs: TOP UP, DATA PACK, VOICE PACK.
 */
public class NcellPagesAdapter extends FragmentStatePagerAdapter {

    public NcellPagesAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 1 or 2, including 0, gives the top-up page, so pages match the
        // tabs only while the count stays at 3.
        switch (position) {
            case 1:
                return new NcellDataPackFragment();
            case 2:
                return new NcellVoicePackFragment();
            default:
                return new NcellTopupFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the number of tabs; a fourth position would fall to the default branch and
        // show another top-up page.
        return 3;
    }
}
