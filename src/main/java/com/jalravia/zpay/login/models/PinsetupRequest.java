/*
 * Carries a new PIN and its confirmation under the Jackson keys Pin and ConfirmPin. It also holds
 * the same vToken and rToken defaults used by the other request models in this package.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PinsetupRequest {

    @JsonProperty("Pin")
    private String pin;

    /**
     * Sent as given; nothing here checks that it equals pin.
     */
    @JsonProperty("ConfirmPin")
    private String confirmpin;

    private String vToken = "Android";

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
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

    /**
     * Set from EncryptionDecrption.md5 of a fixed string when the object is built.
     */
    private String rToken = EncryptionDecrption.md5("CLIENT_SECRET_PLACEHOLDER");
}
