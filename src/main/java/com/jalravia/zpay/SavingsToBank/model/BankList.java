package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * One NCHL bank a saving can be sent to, with the branches it can be paid into.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BankList {

    @JsonProperty("BankId")
    private String bankId;

    @JsonProperty("BankName")
    private String bankName;

    @JsonProperty("Branches")
    private ArrayList<Branches> branches = new ArrayList<>();

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public ArrayList<Branches> getBranches() {
        return branches;
    }
}
