/*
 * Picks a notification icon for a cooperative ID that arrives as a string, using a switch on its
 * exact text.
 */
package com.jalravia.zpay.Utils;

import com.jalravia.zpay.R;

public class NotificationIconSelector {


    /**
     * Matching is literal and case-sensitive, so "03" or " 3" falls to the default while "3"
     * returns janamukhi_logo. A null ID throws NullPointerException.
     */
    public static int geticon(String cooperativeId) {
        switch (cooperativeId) {
            case "0":
                return R.mipmap.zicoop_icon;
            case "3":
                return R.mipmap.janamukhi_logo;
            case "4":
                return R.mipmap.jyoti_logo;
            case "6":
                return R.mipmap.mahila_logo;
            case "9":
                return R.mipmap.aadarsha_logo;
            case "12":
                return R.mipmap.united_logo;
            case "14":
                return R.mipmap.janachetana_logo;
            case "15":
                return R.mipmap.logo_bhimkul;
            case "24":
                return R.mipmap.chitrawan_logo;
            case "40":
                return R.mipmap.hmjanakalyan_logo;
            case "41":
                return R.mipmap.jagaruk_logo;
            case "42":
                return R.mipmap.hilltop_logo;
            case "53":
                return R.mipmap.ekikrit_logo;
            case "57":
                return R.mipmap.logo_teachers;
            case "58":
                return R.mipmap.laligurans_logo;
            case "68":
                return R.mipmap.logo_morang;
            case "70":
                return R.mipmap.logo_national;
            case "83":
                return R.mipmap.logo_shivam;
            case "89":
                return R.mipmap.logo_nawapragati;
            // The default is zicoop_logo, while ID "0" returns zicoop_icon, so an unknown ID and
            // ID "0" get different images.
            default:
                return R.mipmap.zicoop_logo;
        }
    }

}
