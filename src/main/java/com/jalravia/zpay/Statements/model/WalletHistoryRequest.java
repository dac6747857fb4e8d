/*
 * Holds the fields of a wallet history request, namely an account number, a flag and a date range
 * plus token and pin fields, before Service.getWalletHistory encrypts it.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class WalletHistoryRequest {


    @JsonProperty("AccountNo")
 private String accountNo;
    /**
     * Flag is passed through as given; its values are not checked here.
     */
    @JsonProperty("Flag")
 private String flag;
    /**
     * DateFrom and DateTo are free strings; nothing here checks their format or that the start
     * comes before the end.
     */
    @JsonProperty("DateFrom")
 private String dateFrom;
    @JsonProperty("DateTo")
 private String dateTo;

    /**
     * Set for each instance to the md5 of a fixed string. It is spelled rtoken here but rToken in
     * LoanHistoryRequest, with getters to match, so the two classes cannot be read through one
     * name.
     */
    private String rtoken= EncryptionDecrption.md5("YOUR_CLIENT_CODE");

    private String vtoken="Android";
    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("Pin")
     private String pin;
    /**
     * Boxed, so it stays null until setRSA is called.
     */
    @JsonProperty("IsRSA")
     private Boolean isRSA;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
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
