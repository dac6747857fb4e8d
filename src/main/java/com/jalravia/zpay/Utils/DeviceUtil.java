package com.jalravia.zpay.Utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Identifies the device to the server: the model name and the device's Android id.
 */
public class DeviceUtil {

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }
}
