/*
 * Realm-stored record pairing an account number with an ID; Jackson fills both fields from the
 * JSON keys "AccountNo" and "ID" and skips any other keys.
 */
package com.jalravia.zpay.Statements.AccountListDatabase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmObject;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountList_DB extends RealmObject {

    @JsonProperty("AccountNo")
    private String accountNo;
    @JsonProperty("ID")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     * Realm and Jackson both create instances through this public no-argument constructor.
     */
    public AccountList_DB() {
    }
}
