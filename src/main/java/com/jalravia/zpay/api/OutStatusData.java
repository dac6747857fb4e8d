package com.jalravia.zpay.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * ignoreUnknown lets Jackson accept responses with extra fields without failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutStatusData {
    /**
     * Maps the JSON key "OutStatus" under Jackson.
     */
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;


    /**
     * Gets out status.
     *
     * @return the out status
     */
    public BaseResponse getOutStatus() {
        return outStatus;
    }

    /**
     * Sets out status .
     *
     * @param outStatus the out status
     */
    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }
}
