/*
 * Writes an account list through AccountsDBHelper into a Realm, overwrites it with a second list
 * and reads the result back, then reads it again from a new default instance. The account helper
 * builds the input objects, and the numbers helper flattens query results into strings that can be
 * compared directly.
 */
package com.jalravia.zpay.Utilities.DatabaseModel;

import static org.junit.Assert.assertEquals;

import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The account list the top-up screens cache: saved, read back, replaced by a newer list, and read
 * again after a restart.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsDBHelperTest {

    private static AccountList account(String no, String id) {
        AccountList a = new AccountList();
        a.setAccountNo(no);
        a.setId(id);
        return a;
    }

    /**
     * Joins each row's number and id as "no/id", for example "001-SAV-000101/11". One list
     * comparison then checks both fields and the row order.
     */
    private static List<String> numbers(RealmResults<AccountList_DB> rows) {
        List<String> out = new ArrayList<>();
        for (AccountList_DB row : rows) {
            out.add(row.getAccountNo() + "/" + row.getId());
        }
        return out;
    }

    @Test
    public void savedListReplacesTheOldOneAndSurvivesARestart() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm realm = Realm.getDefaultInstance();
        AccountsDBHelper.saveAccountListToDatabase(realm, Arrays.asList(account("old", "1")));
        // The second save must replace the first list, not add to it: the expected result holds
        // only its two rows and no "old/1".
        AccountsDBHelper.saveAccountListToDatabase(realm,
                Arrays.asList(account("Select AccountNo", "0"), account("001-SAV-000101", "11")));
        assertEquals(Arrays.asList("Select AccountNo/0", "001-SAV-000101/11"),
                numbers(AccountsDBHelper.getAccountListFromdatabase(realm)));
        realm.close();

        // Realm.forgetLoadedData is called before a new default instance is opened. The same two
        // rows must come back from that instance.
        Realm.forgetLoadedData();
        Realm again = Realm.getDefaultInstance();
        assertEquals(Arrays.asList("Select AccountNo/0", "001-SAV-000101/11"),
                numbers(AccountsDBHelper.getAccountListFromdatabase(again)));
        again.close();
    }
}
