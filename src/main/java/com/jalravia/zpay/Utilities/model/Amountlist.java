package com.jalravia.zpay.Utilities.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One preset top-up amount of a company's service, kept in Realm inside TopUpAmountListResponse.
 * Parsed with Gson, like its parent.
 */
public class Amountlist extends RealmObject {
    @SerializedName("CompanyCode")
    private int companyCode;

    @SerializedName("ServiceCode")
    private int serviceCode;

    @SerializedName("Amount")
    private String amount;

    public int getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(int companyCode) {
        this.companyCode = companyCode;
    }

    public int getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(int serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
