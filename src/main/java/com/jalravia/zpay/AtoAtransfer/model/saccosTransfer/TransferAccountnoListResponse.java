/*
 * Response whose accLists array is read into AccLists items, next to an OutStatus status object,
 * with unknown keys ignored. It uses the same accLists key as AtoAgetNameResponse but maps it to a
 * different item type, and a missing key leaves the list null.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TransferAccountnoListResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("accLists")
    ArrayList<AccLists> accLists;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public ArrayList<AccLists> getAccLists() {
        return accLists;
    }

    public void setAccLists(ArrayList<AccLists> accLists) {
        this.accLists = accLists;
    }
}
