package com.jalravia.zpay.Utilities.db;

import android.content.Context;

import com.jalravia.zpay.Utilities.Views.DishhomeFragment;
import com.jalravia.zpay.Utilities.model.Amountlist;
import com.jalravia.zpay.Utilities.model.TopUpAmountListResponse;

import io.realm.Realm;

/**
 * Keeps the server's preset top-up amounts in Realm: one TopUpAmountListResponse holding the
 * whole list, which CompanyCodes reads.
 */
public class AmountListDBHandler {

    public static boolean isAmountListSaved(Realm realm) {
        return realm.where(TopUpAmountListResponse.class).findAll().size() > 0;
    }

    /**
     * Fetches the list from the server and saves it through saveAmountListToDatabase.
     */
    public static void getTopupAmountList(Context context) {
        DishhomeFragment.getTopupAmountList(context);
    }

    /**
     * Replaces whatever list was saved before with the one in response.
     */
    public static void saveAmountListToDatabase(Realm realm, TopUpAmountListResponse response) {
        realm.beginTransaction();
        realm.where(TopUpAmountListResponse.class).findAll().deleteAllFromRealm();
        realm.where(Amountlist.class).findAll().deleteAllFromRealm();
        TopUpAmountListResponse saved = realm.createObject(TopUpAmountListResponse.class);
        saved.setAmountlist(response.getAmountlist());
        realm.commitTransaction();
    }
}
