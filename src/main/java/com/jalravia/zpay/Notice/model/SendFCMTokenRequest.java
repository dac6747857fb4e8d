/*
 * Plain request body whose TokenId, SaccossId, DeviceToken and RequestDate keys are fixed by
 * Jackson annotations, plus vToken and rToken values that the constructor presets. Callers create
 * it, fill the four annotated fields through setters, and hand it to whatever serializes it. The
 * preset values stay in place unless their setters are called.
 */
package com.jalravia.zpay.Notice.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class SendFCMTokenRequest {

    @JsonProperty("TokenId")
    private String TokenId;

    /**
     * The Java field name differs from its JSON key, so renaming sakosId or FCMToken leaves the
     * serialized key "SaccossId" or "DeviceToken" unchanged.
     */
    @JsonProperty("SaccossId")
    private String sakosId;

    @JsonProperty("DeviceToken")
    private String FCMToken;

    @JsonProperty("RequestDate")
    private String RequestDate;

    private String vToken;

    private String rToken;

    /**
     * vToken is fixed to "Android". rToken gets the same md5 of a constant used by
     * NotificationListRequest, so both requests carry an identical rToken.
     */
    public SendFCMTokenRequest() {
        vToken ="Android";
        rToken= EncryptionDecrption.md5("YOUR_REQUEST_TOKEN");
    }


    public String getTokenId() {
        return TokenId;
    }

    public void setTokenId(String tokenId) {
        TokenId = tokenId;
    }

    public String getFCMToken() {
        return FCMToken;
    }

    public void setFCMToken(String FCMToken) {
        this.FCMToken = FCMToken;
    }

    public String getRequestDate() {
        return RequestDate;
    }

    public void setRequestDate(String requestDate) {
        RequestDate = requestDate;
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

    public String getSakosId() {
        return sakosId;
    }

    public void setSakosId(String sakosId) {
        this.sakosId = sakosId;
    }
}
