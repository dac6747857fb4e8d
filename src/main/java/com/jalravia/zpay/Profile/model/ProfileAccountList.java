/*
 * Holds one entry of the profile response's AccountList, filled by Jackson from the JSON keys
 * named in each @JsonProperty, with unknown keys ignored. Every value, including the balance and
 * interest, stays a string as received, so callers must parse numbers themselves.
 */
package com.jalravia.zpay.Profile.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileAccountList {

    /**
     * Bound to the key AccountNo, though the field and accessors are spelled AacountNo, so Java
     * callers use getAacountNo.
     */
    @JsonProperty("AccountNo")
    private String AacountNo;

    @JsonProperty("U_Acc_No")
    private String U_Acc_No;

    @JsonProperty("L_ID")
    private String L_ID;

    @JsonProperty("accType")
    private String accType;

    /**
     * Kept as text; no numeric format is checked on read.
     */
    @JsonProperty("ClosingBalance")
    private String ClosingBalance;

    @JsonProperty("Interest")
    private String Interest;


    public String getAacountNo() {
        return AacountNo;
    }

    public void setAacountNo(String aacountNo) {
        AacountNo = aacountNo;
    }

    public String getU_Acc_No() {
        return U_Acc_No;
    }

    public void setU_Acc_No(String u_Acc_No) {
        U_Acc_No = u_Acc_No;
    }

    public String getL_ID() {
        return L_ID;
    }

    public void setL_ID(String l_ID) {
        L_ID = l_ID;
    }

    public String getAccType() {
        return accType;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public String getClosingBalance() {
        return ClosingBalance;
    }

    public void setClosingBalance(String closingBalance) {
        ClosingBalance = closingBalance;
    }

    public String getInterest() {
        return Interest;
    }

    public void setInterest(String interest) {
        Interest = interest;
    }
}
