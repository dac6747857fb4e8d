/*
 * Request body for fetching the logged-in devices, which DevicesService.getDeviceList encrypts
 * before sending. rToken is an MD5 digest of a fixed string, worked out per instance, and vToken
 * defaults to "Android".
 */
package com.jalravia.zpay.devices.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class DeviceListRequest {
    @JsonProperty("TokenId")
    private String TokenId;

    /**
     * Neither token has a JsonProperty, so Jackson can reach them only through their public
     * accessors.
     */
    private String rToken = EncryptionDecrption.md5("RTOKEN_SECRET_PLACEHOLDER");
    private String vToken = "Android";


    public String getTokenId() {
        return TokenId;
    }

    public void setTokenId(String tokenId) {
        TokenId = tokenId;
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
