package com.jalravia.zpay.devices;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.devices.adapters.DevicesTabsAdapter;
import com.jalravia.zpay.devices.data.DevicesService;
import com.jalravia.zpay.devices.model.DeviceListRequest;
import com.jalravia.zpay.devices.model.DeviceListResponse;

/**
 * Lists the member's logged-in devices in tabs: "All" first, then one tab per status group the
 * server returns. The list is fetched again after every status change.
 */
public class Devices extends AppCompatActivity {

    Toolbar toolbar;
    TextView tvTitleToolbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pages are not restored after a rotation (nor the pager's state, see the layout): they
        // hold the device list, which is loaded again below.
        super.onCreate(null);
        setContentView(R.layout.activity_devices);
        tvTitleToolbar = (TextView) findViewById(R.id.tvTitle);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        setToolbar("Devices");
        loadDevices();
    }

    public void setToolbar(String title) {
        toolbar = (Toolbar) findViewById(R.id.appBar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        tvTitleToolbar.setText(title);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public void loadDevices() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading Devices...");
        dialog.setCancelable(false);
        dialog.show();

        DeviceListRequest request = new DeviceListRequest();
        request.setTokenId(new ZpayPreference(this).getTokenId());
        new DevicesService(this).getDeviceList(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                dialog.dismiss();
                showDevices((DeviceListResponse) object);
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                dialog.dismiss();
            }
        });
    }

    private void showDevices(DeviceListResponse response) {
        int current = viewPager.getCurrentItem();
        DevicesTabsAdapter adapter = new DevicesTabsAdapter(getSupportFragmentManager(), response);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // The adapter has no page titles: page 0 holds every device, page n the n-th status group.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tabLayout.getTabAt(i).setText(i == 0 ? "All" : response.getList().get(i - 1).getDeviceStatus());
        }
        if (current < adapter.getCount())
            viewPager.setCurrentItem(current);
    }
}
