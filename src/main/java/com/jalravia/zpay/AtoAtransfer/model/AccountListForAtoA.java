/*
 * Jackson reads one recipient's "Name" and "BranchName" keys into two strings through the
 * annotated fields. Any other key in the entry is skipped, so extra keys do not fail the parse.
 */
package com.jalravia.zpay.AtoAtransfer.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Recipient found by the account-to-account name lookup: an entry of "accLists".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountListForAtoA {

    /**
     * Stays null when the entry has no "Name" key, so a caller gets null here, not an empty
     * string.
     */
    @JsonProperty("Name")
    private String name;

    @JsonProperty("BranchName")
    private String branchName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
