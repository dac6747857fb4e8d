/*
 * Holds the fields of a transaction PIN check, which SettingService.getTranPinVerified encrypts
 * before sending.
 */
package com.jalravia.zpay.Setting.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class PinVerfyRequest {

    /**
     * The three request fields are public as well as having accessors, and they use the JSON names
     * IsRSA, TransactionPin and UserName.
     */
    @JsonProperty("IsRSA")
    public boolean IsRSA;
    @JsonProperty("TransactionPin")
    public String  TransactionPin;
    @JsonProperty("UserName")
    public String  UserName;

    /**
     * vToken and rToken get the same defaults as in the other request models: "Android", and an
     * md5 of a fixed string computed per instance.
     */
    private String vToken = "Android";

    private String rToken = EncryptionDecrption.md5("YOUR_RTOKEN_SECRET");

    public boolean isRSA() {
        return IsRSA;
    }

    public void setRSA(boolean RSA) {
        IsRSA = RSA;
    }

    public String getTransactionPin() {
        return TransactionPin;
    }

    public void setTransactionPin(String transactionPin) {
        TransactionPin = transactionPin;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getvToken() {
        return vToken;
    }

    public void setvToken(String vToken) {
        this.vToken = vToken;
    }

    public String getrToken() {
        return rToken;
    }

    public void setrToken(String rToken) {
        this.rToken = rToken;
    }
}
