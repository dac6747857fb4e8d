/*
 * Request body for sending money to an account in a chosen Saccos. It carries the recipient's
 * name, mobile, ID number and ID type, the target account and Saccos, the amount, remarks and PIN,
 * each under the JSON key in its JsonProperty. Unlike AtoAtransferRequest, the Saccos id, ID type
 * and PIN are ints and the amount is a Double. vToken and rToken come preset, so a caller only
 * fills in the transfer details.
 */
package com.jalravia.zpay.AtoAtransfer.model.saccosTransfer;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SaccosTransferRequest {

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    @JsonProperty("TokenId")
    private String tokenId;
    /**
     * An int, so a request whose Saccos was never set is sent with 0 rather than left out or null.
     */
    @JsonProperty("ToSaccosId")
    private int  toSaccosId;

    public int getToSaccosId() {
        return toSaccosId;
    }

    public void setToSaccosId(int toSaccosId) {
        this.toSaccosId = toSaccosId;
    }

    @JsonProperty("RecName")
    private String recName;

    @JsonProperty("RecMobile")
    private String recMobile;

    @JsonProperty("RecID")
    private String recID;

    @JsonProperty("AccountNo")
    private String accountNo;

    /**
     * A boxed Double, so an unset amount stays null. A value such as 1500.5 is written as a JSON
     * number, not a string.
     */
    @JsonProperty("Amount")
    private Double amount;

    /**
     * Sent under the key IDType, holding the chosen ID type's id; as an int it is 0 when never
     * set.
     */
    @JsonProperty("IDType")
    private int idTypeId;

    @JsonProperty("Remarks")
    private String remarks;

    /**
     * An int, so an unset PIN is sent as 0.
     */
    @JsonProperty("TransactionPin")
    private int transactionpin;

    @JsonProperty("IsRSA")
    private Boolean isRSA;

    private String vToken ="Android";

    /**
     * Same preset as in the other request models: EncryptionDecrption.md5 of a fixed string, which
     * setrToken can replace.
     */
    private String rToken= EncryptionDecrption.md5("RTOKEN_SECRET_PLACEHOLDER");

    public String getRecName() {
        return recName;
    }

    public void setRecName(String recName) {
        this.recName = recName;
    }

    public String getRecMobile() {
        return recMobile;
    }

    public void setRecMobile(String recMobile) {
        this.recMobile = recMobile;
    }

    public String getRecID() {
        return recID;
    }

    public void setRecID(String recID) {
        this.recID = recID;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public int getIdTypeId() {
        return idTypeId;
    }

    public void setIdTypeId(int idTypeId) {
        this.idTypeId = idTypeId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getTransactionpin() {
        return transactionpin;
    }

    public void setTransactionpin(int transactionpin) {
        this.transactionpin = transactionpin;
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

    public Boolean getRSA() {
        return isRSA;
    }

    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }
}
