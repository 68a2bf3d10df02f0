/*
 * Writes SDK messages to the Android log under the tag AmberAdSdk, from verbose up to error level.
 * String.valueOf turns a null message into "null" rather than passing null on.
 */
package com.dorroto.sdk.amberadsdk.utils;

import android.util.Log;

/**
 * The SDK's log, under one tag.
 */
public class AdLog {
    private static final String TAG = "AmberAdSdk";

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * Short alias that forwards to info.
     */
    public static void i(String msg) {
        info(msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
