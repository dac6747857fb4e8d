/*
 * Jackson fills the status and the pack list from the reply's OutStatus and Result keys and skips
 * other keys.
 */
package com.jalravia.zpay.Utilities.model.ncell;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.List;

/**
 * Answer to the Ncell pack-list request: the status and the packs on offer.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ncellPackResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outstatus;

    /**
     * A list of Result entries. It is null, not empty, when the reply omits Result, so check it
     * before iterating.
     */
    @JsonProperty("Result")
    private List<Result> result;

    public BaseResponse getOutstatus() {
        return outstatus;
    }

    public void setOutstatus(BaseResponse outstatus) {
        this.outstatus = outstatus;
    }

    public List<Result> getResult() {
        return result;
    }

    public void setResult(List<Result> result) {
        this.result = result;
    }
}
