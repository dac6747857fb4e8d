/*
 * Jackson binding for a reply that pairs an "OutStatus" object, read into OutStatusData, with an
 * "ApiResponse" object, read into an Apiresponse. Unknown keys are ignored, and either part stays
 * null when its key is missing.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NchlBankList {

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    @JsonProperty("ApiResponse")
    private Apiresponse apiresponse;

    public Apiresponse getApiresponse() {
        return apiresponse;
    }

    public void setApiresponse(Apiresponse apiresponse) {
        this.apiresponse = apiresponse;
    }

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }


}
