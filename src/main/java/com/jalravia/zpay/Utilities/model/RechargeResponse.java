/*
 * Jackson target for a recharge reply. Besides the shared status block, it echoes back the service
 * number and amount as strings and carries a top-level "Message", which is read separately from
 * the OutStatus block. Unknown keys are skipped, and keys that are missing leave the matching
 * field null.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargeResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;
    @JsonProperty("ServiceNumber")
    private String serviceNumber;
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("Message")
    private String message;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }
    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
