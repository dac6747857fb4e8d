package com.jalravia.zpay.smsMode.model;

/**
 * A saving account type offered for a balance inquiry by SMS: its id goes into the SMS, its name
 * into the spinner.
 */
public class AccountType {

    private int Id;
    private String AccountType;

    public AccountType(int id, String accountType) {
        Id = id;
        AccountType = accountType;
    }

    public int getId() {
        return Id;
    }

    public String getAccountType() {
        return AccountType;
    }
}
