/*
 * Calls a ZpayPreference sign-out method, then restarts at a login screen in a fresh task. logOut
 * uses logOut and UserLogin; reregisterSaccos uses cooperativelogOut and
 * InstallationLoginActivity.
 */
package com.jalravia.zpay.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalravia.zpay.login.InstallationLoginActivity;
import com.jalravia.zpay.login.UserLogin;

public class LogOutUtils {
    /**
     * The context must be an Activity: the cast throws ClassCastException for any other Context,
     * before mPrefs.logOut runs.
     */
    public  static  void logOut(Context context) {

        ZpayPreference mPrefs = new ZpayPreference(context);
        ((Activity) context).finish();
        mPrefs.logOut();
        Intent intent = new Intent(context,UserLogin.class);
        // CLEAR_TASK together with NEW_TASK empties the existing task, so Back from the login
        // screen has nothing to return to.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Activity) context).finish();
        context.startActivity(intent);

    }


    public static void reregisterSaccos(Context context) {

        ZpayPreference mPrefs = new ZpayPreference(context);
        ((Activity) context).finish();
        mPrefs.cooperativelogOut();
        Intent intent = new Intent(context, InstallationLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);


    }
}
