package com.jalravia.zpay.smsMode.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The saving account types a member can ask the balance of by SMS. SMS mode works offline, so the
 * list is fixed in the app rather than fetched.
 */
public class SavingAccountType {

    public static List<AccountType> AccountTypes(Context context) {
        List<AccountType> types = new ArrayList<>();
        types.add(new AccountType(1, "Regular Saving"));
        types.add(new AccountType(2, "Current Saving"));
        types.add(new AccountType(3, "Fixed Deposit"));
        return types;
    }
}
