/*
 * Sends the adapter's error and debug messages to Android's log under one fixed tag, so they can
 * be filtered together.
 */
package com.admob.mediation.facebook;

import android.util.Log;

/**
 * Log output of the Facebook custom events.
 */
final class AdLogger {

    private static final String TAG = "FacebookAdapter";

    private AdLogger() {
    }

    static void logError(String message) {
        Log.e(TAG, message);
    }

    static void logDebug(String message) {
        Log.d(TAG, message);
    }
}
