/*
 * One device entry as the server returns it, shown as a card by DeviceListAdapter. Jackson fills
 * the fields from their capitalised JSON keys and ignores any others. The dates stay strings and
 * are displayed as they arrive.
 */
package com.jalravia.zpay.devices.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceList {
    @JsonProperty("DeviceMac")
    private String DeviceMac;
    @JsonProperty("LastLoginDate")
    private String LastLoginDate;
    @JsonProperty("EntryDate")
    private String EntryDate;
    /**
     * The adapter compares this value, ignoring case, with Activated, Blocked, DELETED and WAITING
     * to pick which buttons show.
     */
    @JsonProperty("DeviceStatus")
    private String DeviceStatus;
    @JsonProperty("DeviceName")
    private String DeviceName;
    @JsonProperty("MemId")
    private String MemId;
    @JsonProperty("UserName")
    private String UserName;
    /**
     * A primitive int, so a missing LogId reads as 0. The adapter turns it into a string before
     * passing it to the click listener.
     */
    @JsonProperty("LogId")
    private int LogId;

    public String getDeviceMac() {
        return DeviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        DeviceMac = deviceMac;
    }

    public String getLastLoginDate() {
        return LastLoginDate;
    }

    public void setLastLoginDate(String lastLoginDate) {
        LastLoginDate = lastLoginDate;
    }

    public String getEntryDate() {
        return EntryDate;
    }

    public void setEntryDate(String entryDate) {
        EntryDate = entryDate;
    }

    public String getDeviceStatus() {
        return DeviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        DeviceStatus = deviceStatus;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getMemId() {
        return MemId;
    }

    public void setMemId(String memId) {
        MemId = memId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getLogId() {
        return LogId;
    }

    public void setLogId(int logId) {
        LogId = logId;
    }
}
