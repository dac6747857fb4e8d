/*
 * Realm-persisted holder for the top-up amount list, parsed with Gson rather than Jackson.
 * "AmountList" maps straight into a RealmList, so the parsed entries can be kept in Realm without
 * conversion. Implementing Serializable lets instances go through Java serialization.
 */
package com.jalravia.zpay.Utilities.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class TopUpAmountListResponse extends RealmObject implements Serializable {

    @SerializedName("AmountList")
    private RealmList<Amountlist> amountlist;

    public RealmList<Amountlist> getAmountlist() {
        return amountlist;
    }

    public void setAmountlist(RealmList<Amountlist> amountlist) {
        this.amountlist = amountlist;
    }
}
