/*
 * Response to a Saccos transfer. Jackson fills the status from OutStatus and reads a SaccosList
 * array into SaccosList items, the same key and item type that SaccosListResponse uses, and
 * ignores other keys. A missing key leaves its field null.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaccosTransferResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("SaccosList")
    private ArrayList<SaccosList> saccosList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public ArrayList<SaccosList> getSaccosList() {
        return saccosList;
    }

    public void setSaccosList(ArrayList<SaccosList> saccosList) {
        this.saccosList = saccosList;
    }
}
