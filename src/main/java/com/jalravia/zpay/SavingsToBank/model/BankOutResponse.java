/*
 * Jackson binding for a reply whose "OutStatus" object becomes a BaseResponse and whose
 * "ApiResponse" object becomes an Apiresponse; keys with no matching property are ignored.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankOutResponse {

    /**
     * The capitalised field name does not matter to the JSON, since the annotation fixes the key.
     */
    @JsonProperty("OutStatus")
    private BaseResponse OutStatus;

    @JsonProperty("ApiResponse")
    private Apiresponse apiResponse;


    public BaseResponse getOutStatus() {
        return OutStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        OutStatus = outStatus;
    }

    public Apiresponse getApiResponse() {
        return apiResponse;
    }

    public void setApiResponse(Apiresponse apiResponse) {
        this.apiResponse = apiResponse;
    }


}
