/*
 * Builds the body that asks for a device-mapping code to be sent. It carries the user ID, MAC and
 * IP under the Jackson keys UserId, UserMac and UserIp, plus two token fields that are set at
 * construction.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceMappingPinSendRequest {

    @JsonProperty("UserId")
    private String userid;

    @JsonProperty("UserMac")
    private String usermac;

    public String getUserip() {
        return userip;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    public String getUsermac() {
        return usermac;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    @JsonProperty("UserIp")
    private String userip;

    private String vToken = "Android";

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

    /**
     * Computed once per instance from EncryptionDecrption.md5 of a fixed string; setrToken
     * replaces it.
     */
    private String rToken = EncryptionDecrption.md5("CLIENT_SECRET_PLACEHOLDER");

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
