/*
 * Plain request body holding a TokenId, serialized under the JSON key "TokenId", and an rToken
 * that the constructor presets by passing a fixed constant through EncryptionDecrption.md5.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class NotificationListRequest {


    @JsonProperty("TokenId")
    private String TokenId;

    private String rToken;


    public NotificationListRequest() {

        // rToken is set to the same value for every instance; setrToken can replace it afterwards.
        rToken=EncryptionDecrption.md5("YOUR_REQUEST_TOKEN");
    }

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
}
