package com.jalravia.zpay.Utils;

import android.content.Context;

/**
 * A plain message alert with OK.
 */
public class SimpleAlert {

    public static void ShowMwssage(Context context, String message) {
        DialodWithMessage.dialog(context, message);
    }
}
