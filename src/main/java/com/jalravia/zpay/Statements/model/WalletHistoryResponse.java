/*
 * Wraps a wallet history reply: the entries under "collection", the server's OutStatus and a Total
 * string.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletHistoryResponse {


    /**
     * Null, not empty, when the reply has no collection key.
     */
    @JsonProperty("collection")
    private ArrayList<WalletHistory> collection;

    @JsonProperty("OutStatus")
    private OutStatusData outStatus;

    /**
     * Total arrives as a string and is not checked against the entries; a caller must parse it
     * before doing arithmetic.
     */
    @JsonProperty("Total")
    private String total;

    public ArrayList<WalletHistory> getCollection() {
        return collection;
    }

    public void setCollection(ArrayList<WalletHistory> collection) {
        this.collection = collection;
    }

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
