/*
 * Jackson fills one bill per reply entry by its BillDate and Amount keys and skips other keys. A
 * missing key leaves its field null.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One unpaid NEA bill: its date and amount (as text).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NeaDueBill {
    @JsonProperty("BillDate")
    private String billDate;

    /**
     * Text, so it must be parsed before bills can be summed.
     */
    @JsonProperty("Amount")
    private String amount;

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
