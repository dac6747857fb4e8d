/*
 * Maps one row of a loan statement reply. Every value, including the amounts and both dates, is
 * kept as the string the server sent, with no parsing or checks.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown keys are ignored, so a row still parses if the server adds fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoanStatementHistory {

    @JsonProperty("LoanNo")
    private String loanno;
    /**
     * NepDate and TranDate are separate keys and both are kept; nothing here relates one to the
     * other.
     */
    @JsonProperty("NepDate")
    private String nepdate;
    @JsonProperty("TranDate")
    private String trandate;
    /**
     * The JSON key is spelled AddedPrinciple and must stay that way; the annotation, not the field
     * name, decides the mapping.
     */
    @JsonProperty("AddedPrinciple")
    private String addedprinciple;
    @JsonProperty("PaidPrinciple")
    private String paidPrinciple;
    /**
     * The amounts are strings, so a caller must parse them before doing arithmetic: joining "100"
     * and "50" as strings gives "10050", not 150.
     */
    @JsonProperty("RemainingPrinciple")
    private String remainingPrinciple;
    /**
     * The capitalised field names do not affect the JSON, since each field carries an explicit
     * key.
     */
    @JsonProperty("Interest")
    private String Interest;
    @JsonProperty("Fine")
    private String Fine;
    @JsonProperty("Discount")
    private String Discount;
    @JsonProperty("Penalty")
    private String Penalty;
    /**
     * Remarks, like the other fields, stays null when its key is absent.
     */
    @JsonProperty("Remarks")
    private String Remarks;

    public String getLoanno() {
        return loanno;
    }

    public void setLoanno(String loanno) {
        this.loanno = loanno;
    }

    public String getNepdate() {
        return nepdate;
    }

    public void setNepdate(String nepdate) {
        this.nepdate = nepdate;
    }

    public String getTrandate() {
        return trandate;
    }

    public void setTrandate(String trandate) {
        this.trandate = trandate;
    }

    public String getAddedprinciple() {
        return addedprinciple;
    }

    public void setAddedprinciple(String addedprinciple) {
        this.addedprinciple = addedprinciple;
    }

    public String getPaidPrinciple() {
        return paidPrinciple;
    }

    public void setPaidPrinciple(String paidPrinciple) {
        this.paidPrinciple = paidPrinciple;
    }

    public String getRemainingPrinciple() {
        return remainingPrinciple;
    }

    public void setRemainingPrinciple(String remainingPrinciple) {
        this.remainingPrinciple = remainingPrinciple;
    }

    public String getInterest() {
        return Interest;
    }

    public void setInterest(String interest) {
        Interest = interest;
    }

    public String getFine() {
        return Fine;
    }

    public void setFine(String fine) {
        Fine = fine;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getPenalty() {
        return Penalty;
    }

    public void setPenalty(String penalty) {
        Penalty = penalty;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }
}
