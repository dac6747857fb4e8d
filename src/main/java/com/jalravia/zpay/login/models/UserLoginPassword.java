/*
 * Holds login credentials: device ID, device MAC and password under Jackson keys, plus a login
 * type and a version code that default to 1 and 2.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserLoginPassword {

    public int getLoginType() {
        return LoginType;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    @JsonProperty("DeviceId")
    private String DeviceId;

    @JsonProperty("DeviceMac")
    private String DeviceMac;

    @JsonProperty("Password")
    private String Password;
    /**
     * Has no annotation, so its JSON key comes from the getter name; it stays 1 unless
     * setLoginType changes it.
     */
    private int LoginType=1;

    private int VersionCode=2;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getDeviceMac() {
        return DeviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        DeviceMac = deviceMac;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

}
