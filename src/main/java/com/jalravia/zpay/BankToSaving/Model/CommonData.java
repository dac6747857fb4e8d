/*
 * Shared token pair attached to requests. Each new instance fills both tokens in its constructor,
 * and the setters can replace them afterwards.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)

public class CommonData {

    private String rToken;
    private String vToken;

    public CommonData() {
        // Stores what EncryptionDecrption.md5 returns for a fixed string, so every instance starts
        // with the same token.
        this.rToken = EncryptionDecrption.md5("YOUR_R_TOKEN_SECRET");
        this.vToken = "Android";
    }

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
}
