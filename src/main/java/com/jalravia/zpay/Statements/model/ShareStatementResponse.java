/*
 * Wraps a share statement reply: the rows under "statement", the server's OutStatus and an
 * isDataFound flag.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareStatementResponse {


    /**
     * Uses the same statement key as LoanStatementResponse but holds ShareStatementHistory rows.
     */
    @JsonProperty("statement")
    private ArrayList<ShareStatementHistory> collection;

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;
    /**
     * Boxed, so the caller can get three states: true, false, or null when the key is missing.
     */
    @JsonProperty("isDataFound")
    private Boolean isdatafound;

    public ArrayList<ShareStatementHistory> getCollection() {
        return collection;
    }

    public void setCollection(ArrayList<ShareStatementHistory> collection) {
        this.collection = collection;
    }

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }

    public Boolean getIsdatafound() {
        return isdatafound;
    }

    public void setIsdatafound(Boolean isdatafound) {
        this.isdatafound = isdatafound;
    }
}
