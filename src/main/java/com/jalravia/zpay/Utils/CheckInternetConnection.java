/*
 * Asks the system connectivity service for the active network and reports true only when one
 * exists and is connected.
 */
package com.jalravia.zpay.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

    public static boolean isConnetedToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Null means there is no active network, which counts as offline.
        return info != null && info.isConnected();
    }
}
