/*
 * Decides from a status id string whether SMS mode is available. It returns true only for "12",
 * "9", "0", "53" and "4", compared ignoring case, and false for any other text.
 */
package com.jalravia.zpay.smsMode;

public class IsSMSModeActive {

    public static final Boolean isSMSAvailable(String statusId) {

        // A null statusId throws NullPointerException here.
        if (statusId.equalsIgnoreCase("12")) {
            return true;

        }

        else if (statusId.equalsIgnoreCase("9")) {
            return true;
        }  else if (statusId.equalsIgnoreCase("0")) {
            return true;

        } else if (statusId.equalsIgnoreCase("53")) {
            return true;
        } else if (statusId.equalsIgnoreCase("4")) {
            return true;
        } else {
            return false;
        }

    }
}
