package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * "ApiResponse" payload of the NCHL bank list reply (and of the bank-out reply, which is not read).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Apiresponse {

    @JsonProperty("BankList")
    private ArrayList<BankList> bankList = new ArrayList<>();

    public ArrayList<BankList> getBankList() {
        return bankList;
    }
}
