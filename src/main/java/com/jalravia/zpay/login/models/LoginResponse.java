/*
 * Maps a login reply: the shared BaseResponse status under OutStatus and the cooperative's
 * details, which Jackson parses into a nested CopDetail.
 */
package com.jalravia.zpay.login.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    /**
     * Null when the reply has no CopDetail key, so reading its members without a check can throw.
     */
    @JsonProperty("CopDetail")
    private CopDetail copDetail;


    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public CopDetail getCopDetail() {
        return copDetail;
    }

    public void setCopDetail(CopDetail copDetail) {
        this.copDetail = copDetail;
    }
}
