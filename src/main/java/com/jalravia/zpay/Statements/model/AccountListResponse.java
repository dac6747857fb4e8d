/*
 * Holds the account-list reply: the accounts under "accLists" and the server's OutStatus.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.OutStatusData;

import java.util.ArrayList;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so new server fields do not break
 * it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountListResponse {

    /**
     * Left null if the reply has no accLists key.
     */
    @JsonProperty("accLists")
     private ArrayList<AccountList> list;


    @JsonProperty("OutStatus")
     private OutStatusData outStatus;

    public ArrayList<AccountList> getList() {
        return list;
    }

    public void setList(ArrayList<AccountList> list) {
        this.list = list;
    }

    public OutStatusData getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(OutStatusData outStatus) {
        this.outStatus = outStatus;
    }
}
