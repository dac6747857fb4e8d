/*
 * Builds, sets up and shows an alert in one call, returning nothing.
 */
package com.jalravia.zpay.Utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows a server message in an alert that only OK closes.
 */
public class DialodWithMessage {

    public static void dialog(Context context, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        alertDialog.setMessage(message);
        // Turns off dismissal by back press and outside tap; without this line, OK would not be
        // the only exit.
        alertDialog.setCancelable(false);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // Returns at once; the dialog stays up after this method ends.
        alertDialog.show();
    }
}
