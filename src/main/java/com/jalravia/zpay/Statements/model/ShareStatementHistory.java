/*
 * Maps one row of a share statement reply, with the share number as an int and both money values
 * as Float.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareStatementHistory {

    @JsonProperty("Description")
    private String description;
    @JsonProperty("Date")
    private String date;
    /**
     * A primitive int, so a missing ShareNo leaves 0, which cannot be told apart from a real share
     * number 0.
     */
    @JsonProperty("ShareNo")
    private int shareNo;
    /**
     * Boxed, so an absent value stays null, and unboxing it unchecked throws a
     * NullPointerException. A float also rounds: 0.1 is held as about 0.100000001.
     */
    @JsonProperty("PurchaseAmount")
    private Float purchaseAmount;
    @JsonProperty("sharereturn")
    private Float sharereturn;
    /**
     * The key is Achead_name with an underscore, and the field and accessors keep that spelling.
     */
    @JsonProperty("Achead_name")
    private String achead_name;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getShareNo() {
        return shareNo;
    }

    public void setShareNo(int shareNo) {
        this.shareNo = shareNo;
    }

    public Float getPurchaseAmount() {
        return purchaseAmount;
    }

    public void setPurchaseAmount(Float purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public Float getSharereturn() {
        return sharereturn;
    }

    public void setSharereturn(Float sharereturn) {
        this.sharereturn = sharereturn;
    }

    public String getAchead_name() {
        return achead_name;
    }

    public void setAchead_name(String achead_name) {
        this.achead_name = achead_name;
    }
}
