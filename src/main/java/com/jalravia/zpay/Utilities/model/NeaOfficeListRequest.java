/*
 * Minimal Jackson request body for fetching the office list. Only the token id is supplied by the
 * caller. rtoken (an MD5 digest of a fixed string) and vtoken ("Android") are preset on each
 * instance and reach the wire through their getters.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class NeaOfficeListRequest {
    @JsonProperty("TokenId")
    private String tokenId;
    private String rtoken = EncryptionDecrption.md5("YOUR_RTOKEN_KEY");
    private String vtoken = "Android";


    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }


    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }
}
