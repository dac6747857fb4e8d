/*
 * Request body for looking up recharge details of a drinking-water account. The caller fills the
 * customer, service, office, PIN and device fields through the setters. The @JsonProperty names
 * decide the capitalized JSON key each field is sent under, and the two token fields start preset
 * so they need no setting.
 */
package com.jalravia.zpay.Utilities.model.drinkingWater;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.jalravia.zpay.Utils.EncryptionDecrption;

public class DrinkingWaterRechargeInfoRequest {
    @JsonProperty("Special1")
    private String special1;
    @JsonProperty("CustomerId")
    private String customerid;
    @JsonProperty("TransactionPin")
    private String transactionpin;
    private String vtoken = "Android";
    private String rtoken = EncryptionDecrption.md5("RTOKEN_PLACEHOLDER");

    @JsonProperty("UserMac")
    private String usermac;
    @JsonProperty("ServiceNumber")
    private String servicenumber;
    @JsonProperty("UserIp")
    private String userip;
    @JsonProperty("TokenId")
    private String tokenid;
    /**
     * OfficeCode is a String here, while Officelist parses it as an int, so a code taken from the
     * office list must be converted first (for example 12 becomes "12").
     */
    @JsonProperty("OfficeCode")
    private String officeCode;

    public String getSpecial1() {
        return special1;
    }

    public void setSpecial1(String special1) {
        this.special1 = special1;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getTransactionpin() {
        return transactionpin;
    }

    public void setTransactionpin(String transactionpin) {
        this.transactionpin = transactionpin;
    }

    public String getVtoken() {
        return vtoken;
    }

    public void setVtoken(String vtoken) {
        this.vtoken = vtoken;
    }

    public String getRtoken() {
        return rtoken;
    }

    public void setRtoken(String rtoken) {
        this.rtoken = rtoken;
    }

    public String getUsermac() {
        return usermac;
    }

    public void setUsermac(String usermac) {
        this.usermac = usermac;
    }

    /**
     * ServiceCode and CompanyCode are ints, so an unset one goes out as 0. An unset String field
     * goes out as null under Jackson's default inclusion. They are declared mid-class but are
     * serialized like the other annotated fields.
     */
    @JsonProperty("ServiceCode")
    private int servicecode;

    @JsonProperty("CompanyCode")
    private int companycode;

    public String getUserip() {
        return userip;
    }

    public void setUserip(String userip) {
        this.userip = userip;
    }



    public int getServicecode() {
        return servicecode;
    }

    public void setServicecode(int servicecode) {
        this.servicecode = servicecode;
    }

    public int getCompanycode() {
        return companycode;
    }

    public void setCompanycode(int companycode) {
        this.companycode = companycode;
    }

    public String getServicenumber() {
        return servicenumber;
    }

    public void setServicenumber(String servicenumber) {
        this.servicenumber = servicenumber;
    }

    public String getTokenid() {
        return tokenid;
    }

    public void setTokenid(String tokenid) {
        this.tokenid = tokenid;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }
}
