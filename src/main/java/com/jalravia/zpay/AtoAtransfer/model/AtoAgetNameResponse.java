/*
 * Response to the name lookup. Jackson fills the matching accounts from the accLists array and the
 * status from OutStatus, and ignoreUnknown skips any other keys. Either field stays null when its
 * key is absent, so code reading it must handle null.
 */
package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AtoAgetNameResponse {
    @JsonProperty("accLists")
    private ArrayList<AccountListForAtoA> list;

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    public ArrayList<AccountListForAtoA> getList() {
        return list;
    }

    public void setList(ArrayList<AccountListForAtoA> list) {
        this.list = list;
    }

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }
}
