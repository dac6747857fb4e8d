/*
 * Carries the reply to a PIN change, a status object under OutStatus and a token string under
 * PinToken; dorequestforpinreset passes an instance to the success listener.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

public class PinChangeResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("PinToken")
    private String pintToken;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public String getPintToken() {
        return pintToken;
    }
    public void setPintToken(String pintToken) {
        this.pintToken = pintToken;
    }
}
