/*
 * Body of the profile request, carrying the session token, the PIN and an IsRSA flag, with two
 * token fields preset on each new instance.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class ProfileRequest {


    @JsonProperty("TokenId")
    private String tokenId;

    private String vToken = "Android";

    /**
     * Computed once per instance by EncryptionDecrption.md5 over a fixed string; setrToken can
     * replace it.
     */
    private String rToken = EncryptionDecrption.md5("R_TOKEN_SECRET_PLACEHOLDER");

    @JsonProperty("Pin")
    private String pin;

    /**
     * A Boolean wrapper, so it stays null until setRSA is called.
     */
    @JsonProperty("IsRSA")
    private Boolean isRSA;

    public String getTokenId() {
        return tokenId;
    }
    public void setTokenId(String tokenId) { this.tokenId = tokenId; }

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

    public String getPin() { return pin; }
    public void setPin(String pin) {
        this.pin = pin;
    }

    public Boolean getRSA() {
        return isRSA;
    }
    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }
}
