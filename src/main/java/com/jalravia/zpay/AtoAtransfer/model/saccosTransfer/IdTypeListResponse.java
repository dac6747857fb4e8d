/*
 * Response carrying a list of ID types. Jackson reads the status object from OutStatus and the
 * entries from the List key into IdList items, ignoring any other keys. A missing List key leaves
 * idLists null rather than empty.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IdTypeListResponse {
    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    @JsonProperty("List")
    ArrayList <IdList>idLists;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public ArrayList<IdList> getIdLists() {
        return idLists;
    }

    public void setIdLists(ArrayList<IdList> idLists) {
        this.idLists = idLists;
    }
}
