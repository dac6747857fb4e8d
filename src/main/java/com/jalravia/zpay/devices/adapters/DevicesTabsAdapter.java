/*
 * Builds one pager page per device status group plus a leading page, and each page is a
 * DevicesFragment over the same DeviceListResponse. Page 0 passes 999 where the other pages pass a
 * group index.
 */
package com.jalravia.zpay.devices.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalravia.zpay.devices.DevicesFragment;
import com.jalravia.zpay.devices.model.DeviceListResponse;

public class DevicesTabsAdapter extends FragmentStatePagerAdapter {

    DeviceListResponse response;

    public DevicesTabsAdapter(FragmentManager fm, DeviceListResponse response) {
        super(fm);
        this.response = response;
    }

    @Override
    public Fragment getItem(int position) {
        if(position != 0){
            // Shifts by one for the leading page, so position 2 maps to group index 1.
            return  new DevicesFragment(response, position - 1);
        }else{
            return new DevicesFragment(response, 999);
        }
    }

    @Override
    public int getCount() {
        // Three status groups give four pages; a null list throws here.
        return response.getList().size() + 1;
    }
}
