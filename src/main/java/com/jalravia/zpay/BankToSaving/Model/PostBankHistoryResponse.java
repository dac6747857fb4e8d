/*
 * Jackson target for the bank history post reply: a status block and an id string, with unknown
 * keys ignored.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)

public class PostBankHistoryResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    /**
     * Null when the reply has no "UniqueId" key. The capitalized field name is kept as is by the
     * accessors.
     */
    @JsonProperty("UniqueId")
    private String UniqueId;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }
}
