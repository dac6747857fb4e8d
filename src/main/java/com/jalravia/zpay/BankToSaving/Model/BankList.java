package com.jalravia.zpay.BankToSaving.Model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One bank of the "BankList" in the live bank list reply. BankingType 1 is e-banking and 2 is
 * mobile banking; ImageUrl is the logo loaded by Glide.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankList {

    @JsonProperty("BankingType")
    private int bankingType;

    @JsonProperty("BankCode")
    private String bankCode;

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("ImageUrl")
    private String imageUrl;

    public int getBankingType() {
        return bankingType;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
