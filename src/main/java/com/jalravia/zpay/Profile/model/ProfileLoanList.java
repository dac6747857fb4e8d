/*
 * Holds one entry of the profile response's LoanList, filled by Jackson from the keys in each
 * @JsonProperty, with unknown keys ignored. The balance stays a string, as in the account entries.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileLoanList {

    @JsonProperty("LoanNo")
    private String LoanNo;


    @JsonProperty("LoanType")
    private String LoanType;

    /**
     * Read from the same key name, L_ID, that account entries use.
     */
    @JsonProperty("L_ID")
    private String L_ID;

    @JsonProperty("ClosingBalance")
    private String ClosingBalance;

    public String getLoanNo() {
        return LoanNo;
    }

    public void setLoanNo(String loanNo) {
        LoanNo = loanNo;
    }

    public String getL_ID() {
        return L_ID;
    }

    public void setL_ID(String l_ID) {
        L_ID = l_ID;
    }

    public String getLoanType() {
        return LoanType;
    }

    public void setLoanType(String loanType) {
        LoanType = loanType;
    }

    public String getClosingBalance() {
        return ClosingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        ClosingBalance = closingBalance;
    }
}
