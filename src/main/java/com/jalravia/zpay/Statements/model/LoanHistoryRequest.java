/*
 * Holds the fields of a loan or share statement request before Service encrypts it.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class LoanHistoryRequest {

    /**
     * Serialized under LoanNo; Service's share statement call sends this same class.
     */
    @JsonProperty("LoanNo")
     private String loanno;

    private String rToken= EncryptionDecrption.md5("YOUR_CLIENT_CODE");

    private String vToken="Android";
    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("Pin")
     private String pin;
    /**
     * Boxed, so it stays null until setRSA is called instead of defaulting to false.
     */
    @JsonProperty("IsRSA")
     private Boolean isRSA;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getLoanno() {
        return loanno;
    }

    public void setLoanno(String loanno) {
        this.loanno = loanno;
    }

    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public Boolean getRSA() {
        return isRSA;
    }

    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }
}
