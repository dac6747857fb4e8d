/*
 * Jackson reads an account's number and id as strings from "AccountNo" and "ID" and skips other
 * keys. AccLists extends this class, so the transfer account list has the same two keys.
 */
package com.jalravia.zpay.Statements.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One of the member's accounts (or loans): an entry of "accLists".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountList {

    @JsonProperty("AccountNo")
    private String accountNo;

    @JsonProperty("ID")
    private String id;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
