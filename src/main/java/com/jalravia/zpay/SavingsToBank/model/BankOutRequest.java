package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body for the saving-to-bank transfer: the validated account details (TokenId, Amount,
 * AccountName, AccountNo, BranchId, BankId, rToken, vToken) plus the PIN, device, paying account
 * and the charge and reference number the validation returned.
 */
public class BankOutRequest extends ValidateBankAccountRequest {

    @JsonProperty("Remarks")
    private String remarks;
    @JsonProperty("Pin")
    private String pin;
    @JsonProperty("Timestamp")
    private String timestamp;
    @JsonProperty("UserIp")
    private String userip;
    @JsonProperty("UserMac")
    private String usermac;
    @JsonProperty("IsRSA")
    private Boolean isRSA;
    @JsonProperty("CopAccNo")
    private String copAccNo;
    @JsonProperty("SaccosId")
    private String saccosId;
    @JsonProperty("ChargeAmt")
    private String chargeAmt;
    @JsonProperty("RefNo")
    private String refNo;

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }

    public void setCopAccNo(String copAccNo) {
        this.copAccNo = copAccNo;
    }

    public void setSaccosId(String saccosId) {
        this.saccosId = saccosId;
    }

    public void setChargeAmt(String chargeAmt) {
        this.chargeAmt = chargeAmt;
    }

    public void setRefNo(String refNo) {
        this.refNo = refNo;
    }
}
