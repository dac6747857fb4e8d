package com.jalravia.zpay.Utilities.model;

import java.util.ArrayList;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Preset top-up amounts, read from the amount list saved in Realm (TopUpAmountListResponse). A
 * code below 10 is an NTC service (company 585: 0 prepaid, 1 postpaid, 2 landline, 3 ADSL
 * unlimited, 4 ADSL volume, 5 CDMA); any other code is a company code (78 Ncell, 582 UTL, 709
 * Smart Cell, 59 DishHome, 596 Subisu, 581 Broadlink, ...). With no list saved every code has no
 * preset amounts, so the screens take a typed amount.
 */
public class CompanyCodes {
    private static final int NTC = 585;

    public static ArrayList<String> getAmount(int code) {
        ArrayList<String> amounts = new ArrayList<>();
        for (Amountlist item : savedAmounts()) {
            boolean match = code < 10
                    ? item.getCompanyCode() == NTC && item.getServiceCode() == code
                    : item.getCompanyCode() == code;
            if (match) {
                amounts.add(item.getAmount());
            }
        }
        return amounts;
    }

    /**
     * The Smart Cell (709) service code of the chosen preset amount; 0 when it is not in the list.
     */
    public static int SmartCellServiceCode(String amount) {
        return serviceCodeOf(709, amount);
    }

    /**
     * The Broadlink (581) service code of the chosen preset amount; "0" when it is not in the list.
     */
    public static String broadlinkservicecode(String amount) {
        return String.valueOf(serviceCodeOf(581, amount));
    }

    private static int serviceCodeOf(int companyCode, String amount) {
        for (Amountlist item : savedAmounts()) {
            if (item.getCompanyCode() == companyCode && item.getAmount().equalsIgnoreCase(amount)) {
                return item.getServiceCode();
            }
        }
        return 0;
    }

    private static ArrayList<Amountlist> savedAmounts() {
        ArrayList<Amountlist> items = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<TopUpAmountListResponse> saved = realm.where(TopUpAmountListResponse.class).findAll();
            for (int i = 0; i < saved.size(); i++) {
                RealmList<Amountlist> list = saved.get(i).getAmountlist();
                if (list != null) {
                    for (int j = 0; j < list.size(); j++) {
                        items.add(realm.copyFromRealm(list.get(j)));
                    }
                }
            }
        } finally {
            realm.close();
        }
        return items;
    }
}
