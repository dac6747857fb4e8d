/*
 * Request body with six JSON fields named by their annotations (TokenId, Amount, AccountName,
 * AccountNo, BranchId, BankId), all kept as strings, plus two preset values. The caller fills the
 * six through the setters; rToken and vToken already hold their defaults when the object is built
 * and can be replaced through their setters.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class ValidateBankAccountRequest {

    @JsonProperty("TokenId")
    private String tokenid;
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("AccountName")
    private String accountname;
    @JsonProperty("AccountNo")
    private String accountno;
    @JsonProperty("BranchId")
    private String branchid;
    @JsonProperty("BankId")
    private String bankid;

    /**
     * Computed anew for each instance by EncryptionDecrption.md5 of a fixed string. This field and
     * vToken carry no JsonProperty and are private, so Jackson finds them through getrToken and
     * getvToken and names them from those getters.
     */
    private String rToken = EncryptionDecrption.md5("YOUR_R_TOKEN_SECRET");
    private String vToken = "Android";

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


    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getBranchid() {
        return branchid;
    }

    public void setBranchid(String branchid) {
        this.branchid = branchid;
    }

    public String getBankid() {
        return bankid;
    }

    public void setBankid(String bankid) {
        this.bankid = bankid;
    }
}
