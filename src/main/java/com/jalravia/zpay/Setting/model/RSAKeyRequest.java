/*
 * Holds the device and user identifiers sent when asking for an RSA public key;
 * SettingService.getRSAPublicKey encodes it with getBase64encryptedata instead of the encryption
 * used for the other requests.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RSAKeyRequest {

    /**
     * Device MAC, device id and user id stay null until their setters are called.
     */
    @JsonProperty("DeviceMac")
    private String deviceMac;

    @JsonProperty("DeviceId")
    private String deviceId;

    @JsonProperty("UserId")
    private String userId;

    private String vToken = "Android";

    private String rToken = EncryptionDecrption.md5("YOUR_RTOKEN_SECRET");

    /**
     * Starts as the string "2" in every instance and can be replaced with setEncryptTypeId; like
     * vToken and rToken it has no JsonProperty name.
     */
    private String EncryptTypeId = "2";

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getEncryptTypeId() {
        return EncryptTypeId;
    }

    public void setEncryptTypeId(String encryptTypeId) {
        EncryptTypeId = encryptTypeId;
    }
}
