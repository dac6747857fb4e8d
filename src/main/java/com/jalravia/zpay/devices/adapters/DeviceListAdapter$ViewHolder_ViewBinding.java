/*
 * Fills the adapter ViewHolder's view fields by id from the row view and clears them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which fails with a message
 * naming the field if the view is missing or has the wrong type. unbind nulls every field and may
 * be called only once per binding.
 */
package com.jalravia.zpay.devices.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalravia.zpay.R;
import com.jalravia.zpay.customviews.RegularTextView;

public class DeviceListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value afterwards marks the bindings as cleared.
   */
  private DeviceListAdapter.ViewHolder target;

  public DeviceListAdapter$ViewHolder_ViewBinding(DeviceListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llTbns = Utils.findRequiredViewAsType(source, R.id.ll_tbns, "field 'llTbns'", LinearLayout.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", RegularTextView.class);
    target.deviceStatus = Utils.findRequiredViewAsType(source, R.id.deviceStatus, "field 'deviceStatus'", RegularTextView.class);
    target.entryDate = Utils.findRequiredViewAsType(source, R.id.entryDate, "field 'entryDate'", RegularTextView.class);
    target.lastDate = Utils.findRequiredViewAsType(source, R.id.lastDate, "field 'lastDate'", RegularTextView.class);
    target.btnActive = Utils.findRequiredViewAsType(source, R.id.btn_active, "field 'btnActive'", Button.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnBlock = Utils.findRequiredViewAsType(source, R.id.btn_block, "field 'btnBlock'", Button.class);
  }

  @Override
  public void unbind() {
    DeviceListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTbns = null;
    target.txt = null;
    target.deviceStatus = null;
    target.entryDate = null;
    target.lastDate = null;
    target.btnActive = null;
    target.btnDelete = null;
    target.btnBlock = null;
  }
}
