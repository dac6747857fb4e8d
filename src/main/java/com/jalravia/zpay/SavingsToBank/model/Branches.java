/*
 * Jackson fills a branch's id and name from "BranchId" and "BranchName". The class has no setters,
 * and unknown keys are skipped.
 */
package com.jalravia.zpay.SavingsToBank.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One branch of an NCHL bank.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Branches {

    @JsonProperty("BranchId")
    private String branchId;

    @JsonProperty("BranchName")
    private String branchName;

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }
}
