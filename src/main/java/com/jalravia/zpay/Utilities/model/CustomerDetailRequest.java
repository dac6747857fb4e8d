/*
 * Request body for a customer detail lookup, mapped by Jackson. Callers fill the token, office,
 * service, customer and PIN fields through setters, while rtoken and vtoken are already set when
 * the object is built. Annotated fields use their capitalised wire names. The two unannotated
 * tokens have no annotation, so Jackson names them from their getters as "rtoken" and "vtoken".
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class CustomerDetailRequest {
    @JsonProperty("TokenId")
    private String tokenId;
    /**
     * This is a primitive int, so an office code that is never set stays 0 rather than null.
     */
    @JsonProperty("OfficeCode")
    private int officeCode;
    @JsonProperty("ServiceNumber")
    private String serviceNumber;
    @JsonProperty("CompanyCode")
    private String companyCode;
    @JsonProperty("ServiceCode")
    private String serviceCode;
    @JsonProperty("UserIp")
    private String userIp;
    @JsonProperty("UserMac")
    private String userMac;
    /**
     * Each new instance computes this once by passing a fixed string to EncryptionDecrption.md5.
     * setRtoken replaces the computed value with whatever the caller supplies.
     */
    private String rtoken = EncryptionDecrption.md5("YOUR_RTOKEN_KEY");
    /**
     * The client type defaults to "Android" for every instance unless setVtoken overrides it.
     */
    private String vtoken = "Android";
    /**
     * The PIN is held as a String, so leading zeros are kept exactly as the caller set them.
     */
    @JsonProperty("TransactionPin")
    private String transactionPin;
    @JsonProperty("CustomerId")
    private String customerId;
    @JsonProperty("ScNo")
    private String scNo;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getServiceNumber() {
        return serviceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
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

    public String getTransactionPin() {
        return transactionPin;
    }

    public void setTransactionPin(String transactionPin) {
        this.transactionPin = transactionPin;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getScNo() {
        return scNo;
    }

    public void setScNo(String scNo) {
        this.scNo = scNo;
    }

    public int getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(int officeCode) {
        this.officeCode = officeCode;
    }
}
