/*
 * Builds one pager page from the shared DeviceListResponse. getDevices picks the page's devices by
 * index and the adapter shows them. A tap on an action opens the PIN dialog, and the entered PIN
 * feeds changeStatus. changeStatus sends the request through DevicesService and, on success, has
 * the hosting Devices activity fetch the list again, which replaces every page. The devices list
 * is kept from onCreateView so that changeStatus can look up the tapped device's MAC by log id.
 */
package com.jalravia.zpay.devices;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalravia.zpay.AtoAtransfer.CustomDialogs.PinDialog;
import com.jalravia.zpay.R;
import com.jalravia.zpay.Utils.DeviceUtil;
import com.jalravia.zpay.Utils.SimpleAlert;
import com.jalravia.zpay.Utils.ZpayPreference;
import com.jalravia.zpay.api.OutStatusData;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;
import com.jalravia.zpay.devices.adapters.DeviceListAdapter;
import com.jalravia.zpay.devices.data.DevicesService;
import com.jalravia.zpay.devices.model.ChangeDeviceStatusRequest;
import com.jalravia.zpay.devices.model.DeviceCatList;
import com.jalravia.zpay.devices.model.DeviceList;
import com.jalravia.zpay.devices.model.DeviceListResponse;
import com.jalravia.zpay.listeners.OnDialogTextListener;

import java.util.ArrayList;

/**
 * One page of the devices screen: every device when the index is ALL, else the devices of one
 * status group. Activate, Block and Delete ask for the transaction PIN and then change the
 * device's status on the server.
 */
public class DevicesFragment extends Fragment {

    /**
     * Sentinel page index for the combined list; any other value is read as a position in
     * response.getList(), so it must be below that list's size.
     */
    public static final int ALL = 999;

    private DeviceListResponse response;
    private int index;
    /**
     * Filled in onCreateView and read again by changeStatus to find the MAC of the tapped device.
     */
    private ArrayList<DeviceList> devices;

    public DevicesFragment(DeviceListResponse response, int index) {
        this.response = response;
        this.index = index;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_devices, container, false);
        RecyclerView rvDevices = (RecyclerView) view.findViewById(R.id.rv_devices);
        TextView noDevice = (TextView) view.findViewById(R.id.txt_no_device);
        devices = getDevices();
        // An empty list, including one from a group whose device list is null, shows only the
        // no-device text.
        if (devices.isEmpty()) {
            noDevice.setVisibility(View.VISIBLE);
            rvDevices.setVisibility(View.GONE);
        } else {
            rvDevices.setLayoutManager(new LinearLayoutManager(getContext()));
            rvDevices.setAdapter(new DeviceListAdapter(getContext(), devices, new DeviceActiveClickListener() {
                @Override
                public void onClickListener(final String logId, final String action) {
                    PinDialog dialog = new PinDialog(getContext(), false, new OnDialogTextListener() {
                        @Override
                        public void textlistener(String pin, Boolean isRsa) {
                            changeStatus(logId, action, pin, isRsa);
                        }
                    });
                    dialog.show();
                    // Stretches the PIN dialog window to the full width and fits its height to the
                    // content.
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }));
        }
        return view;
    }

    private ArrayList<DeviceList> getDevices() {
        ArrayList<DeviceList> list = new ArrayList<>();
        // Example: groups holding 2 devices, null and 1 device give 3 devices on the ALL page, in
        // server order; a group with a null list is skipped.
        if (index == ALL) {
            for (DeviceCatList group : response.getList()) {
                if (group.getDeviceList() != null)
                    list.addAll(group.getDeviceList());
            }
        } else if (response.getList().get(index).getDeviceList() != null) {
            list.addAll(response.getList().get(index).getDeviceList());
        }
        return list;
    }

    /**
     * action is "A" (activate), "B" (block) or "D" (delete), as DeviceListAdapter sends it.
     */
    private void changeStatus(String logId, String action, String pin, Boolean isRsa) {
        // Taken once and captured by both callbacks, which run after the reply arrives.
        final Context context = getContext();
        ChangeDeviceStatusRequest request = new ChangeDeviceStatusRequest();
        request.setLogId(logId);
        request.setTokenId(new ZpayPreference(context).getTokenId());
        request.setTranPin(pin);
        request.setRSA(isRsa);
        request.setDeviceStatus(action);
        // Exactly one of the three flags is true for A, B or D, and any other action leaves all
        // three false; for example, B sets only Blocked.
        request.setUnBlock(action.equals("A"));
        request.setBlocked(action.equals("B"));
        request.setDeleted(action.equals("D"));
        request.setDeviceId(DeviceUtil.getDeviceId(context));
        // Log ids are compared as text. If several devices match, the last one's MAC is kept, and
        // with no match the MAC stays unset.
        for (DeviceList device : devices) {
            if (String.valueOf(device.getLogId()).equals(logId))
                request.setDeviceMac(device.getDeviceMac());
        }
        // On success the context is cast to Devices, so this page must be hosted by that activity;
        // loadDevices rebuilds the pager and keeps the current tab while it still exists.
        new DevicesService(context).changeDeviceStatus(request, new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {
                ((Devices) context).loadDevices();
            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {
                // Only a 203 hands back the reply body; the service already reports other errors.
                if (object instanceof OutStatusData && ((OutStatusData) object).getOutStatus() != null)
                    SimpleAlert.ShowMwssage(context, ((OutStatusData) object).getOutStatus().getMessage());
            }
        });
    }

    /**
     * Called by DeviceListAdapter with the device's log id and the action letter that changeStatus
     * turns into flags.
     */
    public interface DeviceActiveClickListener {
        void onClickListener(String logId, String action);
    }
}
