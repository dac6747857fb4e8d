/*
 * Jackson target for the bank list reply: a status block and the list of banks. Unknown keys are
 * ignored, so extra server fields don't break parsing.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.api.BaseResponse;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BankListResponse {

    @JsonProperty("OutStatus")
    private BaseResponse outStatus;

    /**
     * Stays null when the reply has no "BankList" key, so callers must check before iterating.
     */
    @JsonProperty("BankList")
    private ArrayList<BankList> bankList;

    public BaseResponse getOutStatus() {
        return outStatus;
    }

    public void setOutStatus(BaseResponse outStatus) {
        this.outStatus = outStatus;
    }

    public ArrayList<BankList> getBankList() {
        return bankList;
    }

    public void setBankList(ArrayList<BankList> bankList) {
        this.bankList = bankList;
    }
}
