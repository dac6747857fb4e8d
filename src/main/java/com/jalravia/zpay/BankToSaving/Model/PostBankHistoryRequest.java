/*
 * Request body for the bank history post calls, used by both the plain and the card variants in
 * BankService. The constructor fills the two tokens the same way CommonData does. Callers then set
 * the other fields through setters before the object is encrypted and sent. Most fields carry
 * explicit capitalized JSON keys.
 */
package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class PostBankHistoryRequest {

    @JsonProperty("BankCode")
    private String bankCode;

    /**
     * Amount is kept as a string, so its format is up to the caller; nothing here checks it.
     */
    @JsonProperty("Amount")
    private String amount;

    @JsonProperty("Description")
    private String description;

    @JsonProperty("UserIp")
    private String userIp;

    @JsonProperty("UserMac")
    private String userMac;

    @JsonProperty("L_Id")
    private String l_Id;

    @JsonProperty("AccNo")
    private String accNo;

    @JsonProperty("Pin")
    private String pin;

    @JsonProperty("TokenId")
    private String tokenId;

    /**
     * Unlike the fields above, the two token fields carry no JSON key annotation.
     */
    private String rToken;

    private String vToken;

    /**
     * A boxed Boolean, so it stays null until setRSA is called. Its accessors are named getRSA and
     * setRSA rather than after the field.
     */
    @JsonProperty("IsRSA")
    private Boolean isRSA;


    /**
     * Each new request starts with the same fixed token pair; the remaining fields must be set
     * after construction.
     */
    public PostBankHistoryRequest() {
        this.rToken = EncryptionDecrption.md5("YOUR_R_TOKEN_SECRET");
        this.vToken = "Android";
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getUserMac() {
        return userMac;
    }

    public void setUserMac(String userMac) {
        this.userMac = userMac;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getL_Id() {
        return l_Id;
    }

    public void setL_Id(String l_Id) {
        this.l_Id = l_Id;
    }

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public Boolean getRSA() {
        return isRSA;
    }

    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }
}
