/*
 * Top-level reply to the device list call, with unknown keys ignored. AllList holds one
 * DeviceCatList per status group and OutStatus holds the server's status block.
 */
package com.jalravia.zpay.devices.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceListResponse {
    @JsonProperty("AllList")
    private ArrayList<DeviceCatList> list;
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public ArrayList<DeviceCatList> getList() {
        return list;
    }

    public void setList(ArrayList<DeviceCatList> list) {
        this.list = list;
    }
}
