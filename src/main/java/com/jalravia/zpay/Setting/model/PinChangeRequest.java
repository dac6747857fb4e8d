/*
 * Holds the fields of a PIN change request, which SettingService.dorequestforpinreset encrypts
 * before sending.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

/**
 * Unknown JSON properties are skipped when Jackson reads this class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PinChangeRequest {
    /**
     * The four user-entered values are bound to the JSON names in their annotations; nothing here
     * checks that the new and confirm values match.
     */
    @JsonProperty("OldPin")
    private String oldpin;
    @JsonProperty("NewPin")
    private String newpin;
    @JsonProperty("ConfirmPin")
    private String confirmpin;
    @JsonProperty("Password")
    private  String password;

    /**
     * Starts as "Android" in each new instance unless replaced through setvToken; like rToken it
     * carries no JsonProperty name.
     */
    private String vToken = "Android";

    /**
     * Computed once per instance by hashing a fixed string with EncryptionDecrption.md5.
     */
    private String rToken = EncryptionDecrption.md5("YOUR_RTOKEN_SECRET");

    public String getOldpin() {
        return oldpin;
    }

    public void setOldpin(String oldpin) {
        this.oldpin = oldpin;
    }

    public String getNewpin() {
        return newpin;
    }

    public void setNewpin(String newpin) {
        this.newpin = newpin;
    }

    public String getConfirmpin() {
        return confirmpin;
    }

    public void setConfirmpin(String confirmpin) {
        this.confirmpin = confirmpin;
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
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
