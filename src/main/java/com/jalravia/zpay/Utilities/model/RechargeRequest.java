/*
 * Request body for a recharge or bill payment, mapped by Jackson. Callers set the service, office,
 * amount, account and PIN fields. Several optional fields start as empty strings, so they are sent
 * as "" rather than null when left unset. rtoken and vtoken are preset on each instance and take
 * their wire names from their getters. Unknown keys are ignored if this class is ever read from
 * JSON.
 */
package com.jalravia.zpay.Utilities.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RechargeRequest {
    @JsonProperty("TokenId")
    private String tokenId;
    @JsonProperty("ServiceNumber")
    private String servicenumber;
    /**
     * The date is a plain String. Nothing here parses or checks it, so its format is whatever the
     * caller passes in.
     */
    @JsonProperty("UtilDate")
    private String utildate;
    /**
     * This is a primitive int, so an office code that is never set is 0.
     */
    @JsonProperty("OfficeCode")
    private int officeCode;
    /**
     * Each new instance computes this once by passing a fixed string to EncryptionDecrption.md5.
     */
    private String rtoken = EncryptionDecrption.md5("YOUR_RTOKEN_KEY");
    private String vtoken = "Android";
    @JsonProperty("CompanyCode")
    private String companycode;
    /**
     * The amount travels as a String, so formatting such as "100" versus "100.00" is left to the
     * caller.
     */
    @JsonProperty("Amount")
    private String amount;
    @JsonProperty("ServiceCode")
    private String servicode;
    @JsonProperty("UserIp")
    private String userip;
    @JsonProperty("UserMac")
    private String usermac;
    /**
     * The account number stays a String, so leading zeros and non-digit characters are kept.
     */
    @JsonProperty("AccountNo")
    private String accountnumber;
    @JsonProperty("TransactionPin")
    private String transactionpin;
    /**
     * Special1, Special2, ScNo and ConsumerName all default to "". A caller that never sets them
     * still sends an empty value instead of null.
     */
    @JsonProperty("Special1")
    private String special1 = "";
    @JsonProperty("Special2")
    private String special2 = "";
    @JsonProperty("ScNo")
    private String scNo = "";
    /**
     * This is a primitive int, unlike the string identifiers around it, so a consumer id that is
     * never set is 0.
     */
    @JsonProperty("ConsumerId")
    private int consumerId;
    @JsonProperty("ConsumerName")
    private String consumerName = "";
    /**
     * This is a boxed Boolean, so it stays null until setRSA is called.
     */
    @JsonProperty("IsRSA")
    private Boolean isRSA;

    public String getUsermac(String usermac) {
        return usermac;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public String getServicenumber() {
        return servicenumber;
    }

    public void setServicenumber(String servicenumber) {
        this.servicenumber = servicenumber;
    }

    public String getUtildate() {
        return utildate;
    }

    public void setUtildate(String utildate) {
        this.utildate = utildate;
    }

    public String getCompanycode() {
        return companycode;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public String getServicode() {
        return servicode;
    }

    public void setServicode(String servicode) {
        this.servicode = servicode;
    }

    public String getUserip() {
        return userip;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    public String getAccountnumber() {
        return accountnumber;
    }

    public void setAccountnumber(String accountnumber) {
        this.accountnumber = accountnumber;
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

    public String getUsermac() {
        return usermac;
    }

    public String getTransactionpin() {
        return transactionpin;
    }

    public void setTransactionpin(String transactionpin) {
        this.transactionpin = transactionpin;
    }

    public String getSpecial1() {
        return special1;
    }

    public void setSpecial1(String special1) {
        this.special1 = special1;
    }

    public String getSpecial2() {
        return special2;
    }

    public void setSpecial2(String special2) {
        this.special2 = special2;
    }

    public int getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(int officeCode) {
        this.officeCode = officeCode;
    }

    public String getScNo() {
        return scNo;
    }

    public void setScNo(String scNo) {
        this.scNo = scNo;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public int getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(int consumerId) {
        this.consumerId = consumerId;
    }

    /**
     * These accessors drop the "is" prefix of the field and read and write isRSA directly.
     */
    public Boolean getRSA() {
        return isRSA;
    }

    public void setRSA(Boolean RSA) {
        isRSA = RSA;
    }
}
