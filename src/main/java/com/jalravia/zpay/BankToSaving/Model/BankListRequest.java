/*
 * Request body for the bank list call: a numeric banking type and the shared token block, written
 * under the capitalized JSON keys given in the annotations.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BankListRequest {


    @JsonProperty("BankingType")
    private int bankingType;

    @JsonProperty("CommonData")
    private CommonData commonData;

    public int getBankingType() {
        return bankingType;
    }

    public void setBankingType(int bankingType) {
        this.bankingType = bankingType;
    }

    public CommonData getCommonData() {
        return commonData;
    }

    public void setCommonData(CommonData commonData) {
        this.commonData = commonData;
    }
}
