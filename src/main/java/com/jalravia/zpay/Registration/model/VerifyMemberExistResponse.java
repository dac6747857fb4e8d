/*
 * Holds the parsed reply to the existence check: member id, user name, a boxed waiting-pin flag
 * and the OutStatus block. RegistrationService reads that block's status and message to choose
 * between success and error, expecting 200 on 203 replies and treating 211 as a rejection. Unknown
 * JSON keys are ignored.
 */
package com.jalravia.zpay.Registration.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VerifyMemberExistResponse {

    @JsonProperty("MemberId")
    private String memberId;
    /**
     * A Boolean wrapper, so it is null when the key is absent, and unboxing it without a null
     * check would throw.
     */
    @JsonProperty("IsWaitingPin")
    private Boolean WaitingPin;
    @JsonProperty("UserName")
    private String username;
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public Boolean getWaitingPin() {
        return WaitingPin;
    }

    public void setWaitingPin(Boolean waitingPin) {
        WaitingPin = waitingPin;
    }
}
