/*
 * Static helpers that keep a local Realm copy of the account list and start a remote account-list
 * request. Saving first deletes every stored AccountList_DB row in its own transaction, then
 * inserts the new rows in a second transaction.
 */
package com.jalravia.zpay.Utilities.DatabaseModel;

import android.app.ProgressDialog;
import android.content.Context;

import com.jalravia.zpay.Statements.AccountListDatabase.AccountList_DB;
import com.jalravia.zpay.Statements.model.AccountList;
import com.jalravia.zpay.Statements.model.AccountListResponse;
import com.jalravia.zpay.Utilities.data.RechargeService;
import com.jalravia.zpay.api.listeners.FailureListener;
import com.jalravia.zpay.api.listeners.OnsuccessListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class AccountsDBHelper {

    /**
     * The old rows are removed before the new ones are written, and the two steps run in separate
     * transactions. Only accountNo and id are copied from each AccountList. An empty list leaves
     * the table empty.
     */
    public static void saveAccountListToDatabase(Realm realm, List<AccountList> lists) {

        deleteUSerListFromDatabase(realm);

        realm.beginTransaction();

        for (int i = 0; i < lists.size(); i++) {
            AccountList_DB userListRealm = realm.createObject(AccountList_DB.class);
            userListRealm.setAccountNo(lists.get(i).getAccountNo());
            userListRealm.setId(lists.get(i).getId());


        }

        realm.commitTransaction();

    }

    public static void deleteUSerListFromDatabase(Realm realm) {

        final RealmResults<AccountList_DB> results1 = realm.where(AccountList_DB.class).findAll();

        realm.beginTransaction();
        //Delete all matches
        results1.deleteAllFromRealm();
        realm.commitTransaction();
    }


    /**
     * The query runs inside a write transaction that is committed at once. The returned
     * RealmResults stays tied to the given realm instance.
     */
    public static RealmResults<AccountList_DB> getAccountListFromdatabase(Realm realm) {

        realm.beginTransaction();
        RealmResults<AccountList_DB> result = realm.where(AccountList_DB.class).findAll();
        realm. commitTransaction();


        return result;

    }


    /**
     * Shows a progress dialog, starts RechargeService.getAccountList and returns at once with
     * null. Both listeners only dismiss the dialog if it is still showing. The context must be
     * able to host a dialog.
     */
    public static AccountListResponse getAccountlist(Context context) {

        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Getting information");
        dialog.show();

         new RechargeService(context).getAccountList(new OnsuccessListener() {
            @Override
            public void onSuccess(Object object) {

                if(dialog.isShowing()){
                    dialog.dismiss();
                }


            }
        }, new FailureListener() {
            @Override
            public void onErrorListener(Object object) {

                if(dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });



        return null;
    }



}
