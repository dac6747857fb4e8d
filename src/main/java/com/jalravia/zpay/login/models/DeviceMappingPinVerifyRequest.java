/*
 * Builds the body that verifies a device-mapping code. It has the same user ID, MAC, IP and token
 * fields as DeviceMappingPinSendRequest, plus the code itself under SentCode. Both tokens get
 * defaults when the object is created, so callers normally set only the user fields and sentCode.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceMappingPinVerifyRequest {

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

    /**
     * Defaults to Android; with no annotation, its JSON key follows Jackson's naming of getvToken.
     */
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
     * The field initializer runs on every construction, calling EncryptionDecrption.md5 again each
     * time.
     */
    private String rToken = EncryptionDecrption.md5("CLIENT_SECRET_PLACEHOLDER");

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Stays null until setSentCode is called.
     */
    @JsonProperty("SentCode")
    private String sentCode;

    public String getSentCode() {
        return sentCode;
    }

    public void setSentCode(String sentCode) {
        this.sentCode = sentCode;
    }
}
