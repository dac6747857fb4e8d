/*
 * Wraps a loan statement reply: its rows under "statement" and the server's OutStatus.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.ArrayList;

/**
 * Unknown keys in the reply are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanStatementResponse {


    /**
     * The JSON key is statement, but the getter is getCollection; the list is null if the key is
     * missing.
     */
    @JsonProperty("statement")
    private ArrayList<LoanStatementHistory> collection;

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    public ArrayList<LoanStatementHistory> getCollection() {
        return collection;
    }

    public void setCollection(ArrayList<LoanStatementHistory> collection) {
        this.collection = collection;
    }

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }
}
