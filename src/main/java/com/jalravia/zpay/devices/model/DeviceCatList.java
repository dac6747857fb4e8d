/*
 * One status group from the device list response, holding a status label and the devices in it.
 * Jackson reads them from DeviceStatus and DeviceList and ignores unknown keys.
 */
package com.jalravia.zpay.devices.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceCatList {
    @JsonProperty("DeviceStatus")
    private String deviceStatus;
    /**
     * Left null when the key is absent, because there is no default list.
     */
    @JsonProperty("DeviceList")
    private ArrayList<DeviceList> deviceList;

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public ArrayList<DeviceList> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(ArrayList<DeviceList> deviceList) {
        this.deviceList = deviceList;
    }
}
