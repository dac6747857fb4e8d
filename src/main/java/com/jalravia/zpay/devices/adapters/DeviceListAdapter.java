/*
 * Shows one card per device, with its name, status, entry date, last-login date and action buttons
 * whose visibility follows the device status. Rows are inflated from device_cell and their views
 * are filled through the nested ViewHolder. Taps on Activate, Block and Delete go to the
 * DeviceActiveClickListener with the row's log id and a one-letter action code. The list is held
 * by reference, so getItemCount and the click handlers read whatever it holds at that moment.
 */
package com.jalravia.zpay.devices.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;
import com.jalravia.zpay.devices.DevicesFragment;
import com.jalravia.zpay.devices.model.DeviceList;

import java.util.ArrayList;

public class DeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder > {

    private LayoutInflater mInflater;
    private ArrayList<DeviceList> response;
    private Context mContext;
    /**
     * Receives every button tap; it must be non-null because the click handlers call it without a
     * check.
     */
    private DevicesFragment.DeviceActiveClickListener mListener;


    public DeviceListAdapter(Context context, ArrayList<DeviceList> list, DevicesFragment.DeviceActiveClickListener mListener ){
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.response = list;
        this.mListener = mListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View v = mInflater.inflate(R.layout.device_cell, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates this adapter's ViewHolder.
        final ViewHolder  ViewHolder= (ViewHolder)holder;

        ViewHolder.txt.setText(response.get(position).getDeviceName());
        ViewHolder.deviceStatus.setText("Device Status: "+response.get(position).getDeviceStatus());
        ViewHolder.entryDate.setText("Entry Date: "+response.get(position).getEntryDate());
        ViewHolder.lastDate.setText("Last Login: "+response.get(position).getLastLoginDate());

        // Status checks ignore case, so "activated" and "ACTIVATED" both show Block and hide
        // Activate. A status matching none of the four words shows the button row but leaves each
        // button's visibility as the layout or an earlier binding left it. A null status throws here.
        if(response.get(position).getDeviceStatus().equalsIgnoreCase("Activated")){
            ViewHolder.btnBlock.setVisibility(View.VISIBLE);
            ViewHolder.btnActive.setVisibility(View.GONE);
        }

        if(response.get(position).getDeviceStatus().equalsIgnoreCase("Blocked")){
            ViewHolder.btnBlock.setVisibility(View.GONE);
            ViewHolder.btnActive.setVisibility(View.VISIBLE);
        }

        // DELETED hides the whole ll_tbns button row instead of single buttons.
        if(response.get(position).getDeviceStatus().equalsIgnoreCase("DELETED")){
            ViewHolder.llTbns.setVisibility(View.GONE);
        } else {
            ViewHolder.llTbns.setVisibility(View.VISIBLE);
        }

        // WAITING hides only Activate; Block and Delete keep whatever visibility they already had.
        if(response.get(position).getDeviceStatus().equalsIgnoreCase("WAITING")){
            ViewHolder.btnActive.setVisibility(View.GONE);
        }

        ViewHolder.btnActive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The int log id is sent as a string with "A" for activate, while Block sends "B"
                // and Delete sends "D". position is captured at bind time, so the id is read from
                // that index when the tap happens.
                mListener.onClickListener(String.valueOf(response.get(position).getLogId()), "A");
            }
        });

        ViewHolder.btnBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickListener(String.valueOf(response.get(position).getLogId()), "B");
            }
        });

        ViewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClickListener(String.valueOf(response.get(position).getLogId()), "D");
            }
        });


    }

    @Override
    public int getItemCount() {
        return response.size();
    }

    /**
     * Fields are package-private so the binding class can assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        RegularTextView txt;
        RegularTextView deviceStatus;
        RegularTextView entryDate;
        RegularTextView lastDate;
        Button btnActive;
        Button btnDelete;
        Button btnBlock;
        LinearLayout llTbns;
        public ViewHolder(View view) {
            super(view);
            // Binds against itemView, the view passed to super, so every field is set before
            // onBindViewHolder runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
