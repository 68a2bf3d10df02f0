/*
 * Reads the active network from ConnectivityManager. A missing service, no active network, or a
 * network that is not connected all count as no connection.
 */
package com.dorroto.sdk.amberadsdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo getActiveInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * "wifi", "mobile", another type name in lower case, or "none".
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        if (info == null || !info.isConnected()) {
            return "none";
        }
        // Example: a connected Ethernet network falls to default, and its type name "ETHERNET"
        // becomes "ethernet".
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            default:
                return info.getTypeName().toLowerCase();
        }
    }

    /**
     * "1" when connected, else "0".
     */
    public static String getNetworkStatus(Context context) {
        // Follows isNetworkAvailable, so a network that is still connecting gives "0".
        return isNetworkAvailable(context) ? "1" : "0";
    }
}
