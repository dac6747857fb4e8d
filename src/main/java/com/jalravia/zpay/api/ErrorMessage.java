package com.jalravia.zpay.api;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Error body of a failed reply: the usual "OutStatus" block, or the token endpoint's
 * "error" / "error_description".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorMessage {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("error")
    private String error;

    @JsonProperty("error_description")
    private String error_description;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }
}
