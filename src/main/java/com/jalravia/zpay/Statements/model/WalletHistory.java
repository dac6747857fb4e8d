/*
 * Jackson fills four strings of a statement row from "TranDate", "Description", "DrAmount" and
 * "CrAmount". Other keys are skipped, and no value is parsed.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One statement row of "collection"; amounts are kept as sent, for display.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletHistory {

    /**
     * The date is kept as the string the server sent; no format is enforced here.
     */
    @JsonProperty("TranDate")
    private String tranDate;

    @JsonProperty("Description")
    private String description;

    /**
     * Debit and credit are separate fields, and nothing here checks that only one is set, so a row
     * may carry both or neither.
     */
    @JsonProperty("DrAmount")
    private String drAmount;

    @JsonProperty("CrAmount")
    private String crAmount;

    public String getTranDate() {
        return tranDate;
    }

    public void setTranDate(String tranDate) {
        this.tranDate = tranDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDrAmount() {
        return drAmount;
    }

    public void setDrAmount(String drAmount) {
        this.drAmount = drAmount;
    }

    public String getCrAmount() {
        return crAmount;
    }

    public void setCrAmount(String crAmount) {
        this.crAmount = crAmount;
    }
}
