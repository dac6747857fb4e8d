/*
 * Request body for changing one device's status, which DevicesService.changeDeviceStatus encrypts
 * before sending. Jackson sends each annotated field under its server key. rToken and vToken carry
 * no annotation and are reached only through their public accessors. The flags use Boolean
 * wrappers, so a flag never set stays null rather than false.
 */
package com.jalravia.zpay.devices.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class ChangeDeviceStatusRequest {
    @JsonProperty("LogId")
    private String LogId;
    @JsonProperty("DeviceId")
    private String deviceId;
    @JsonProperty("IsBlocked")
    private Boolean IsBlocked;
    @JsonProperty("IsDeleted")
    private Boolean IsDeleted;
    @JsonProperty("TranPin")
    private String TranPin;
    @JsonProperty("IsRSA")
    private Boolean IsRSA;
    @JsonProperty("DeviceStatus")
    private String DeviceStatus;
    @JsonProperty("TokenId")
    private String TokenId;
    @JsonProperty("DeviceMac")
    private String deviceMac;
    /**
     * Kept apart from IsBlocked, so a request can carry both flags independently.
     */
    @JsonProperty("IsUnBlock")
    private Boolean IsUnBlock;

    /**
     * MD5 digest of a fixed string, computed once per instance; setrToken can replace it, and
     * vToken defaults to "Android".
     */
    private String rToken = EncryptionDecrption.md5("RTOKEN_SECRET_PLACEHOLDER");
    private String vToken = "Android";

    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public Boolean getRSA() {
        return IsRSA;
    }

    public void setRSA(Boolean RSA) {
        IsRSA = RSA;
    }


    public String getTokenId() {
        return TokenId;
    }

    public void setTokenId(String tokenId) {
        TokenId = tokenId;
    }

    public Boolean getUnBlock() {
        return IsUnBlock;
    }

    public void setUnBlock(Boolean unBlock) {
        IsUnBlock = unBlock;
    }

    public Boolean getBlocked() {
        return IsBlocked;
    }

    public void setBlocked(Boolean blocked) {
        IsBlocked = blocked;
    }



    public Boolean getDeleted() {
        return IsDeleted;
    }

    public void setDeleted(Boolean deleted) {
        IsDeleted = deleted;
    }

    public String getDeviceStatus() {
        return DeviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        DeviceStatus = deviceStatus;
    }

    public String getLogId() {
        return LogId;
    }

    public void setLogId(String logId) {
        LogId = logId;
    }

    public String getTranPin() {
        return TranPin;
    }

    public void setTranPin(String tranPin) {
        TranPin = tranPin;
    }



    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }
}
