package com.jalravia.zpay.FingerPrint;

import android.content.Context;
import android.os.Build;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Tells the settings screen whether the fingerprint switches can be offered: the device has a
 * sensor, the platform is new enough for fingerprint APIs, and at least one finger is enrolled.
 */
public class IsFingerPrintAvailable {

    public static boolean isHardwareSupported(Context context) {
        return FingerprintManagerCompat.from(context).isHardwareDetected();
    }

    /**
     * Fingerprint APIs exist from Marshmallow (API 23) on.
     */
    public static boolean isSdkVersionSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean isFingerprintAvailable(Context context) {
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(context);
        return manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }
}
