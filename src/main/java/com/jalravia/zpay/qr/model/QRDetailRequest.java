/*
 * Request body for the QR detail lookup. It carries the scanned token plus two client tokens with
 * fixed defaults, and QRService encrypts the whole object before sending.
 */
package com.jalravia.zpay.qr.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class QRDetailRequest {

    @JsonProperty("TokenId")
    private String tokenId;

    /**
     * Default value; the setter may replace it.
     */
    private String vToken = "Android";

    /**
     * Defaults to the MD5 digest of a fixed string, computed by EncryptionDecrption each time an
     * instance is constructed.
     */
    private String rToken = EncryptionDecrption.md5("RTOKEN_SECRET_PLACEHOLDER");


    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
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
}
