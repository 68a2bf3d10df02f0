/*
 * Sends named events, with an optional Bundle of parameters, to Firebase Analytics using the
 * app-wide context. Empty or null names are dropped, and any Throwable from Firebase is swallowed,
 * so callers such as the revenue tracker never see a logging failure.
 */
package com.dorroto.sdk.amberadsdk.adrevenue;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.amber.lib.config.GlobalConfig;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    public static void logEvent(String eventName) {
        logEventWithBundle(eventName, null);
    }

    @SuppressLint("MissingPermission")
    public static void logEventWithBundle(String eventName, Bundle bundle) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        Context context = GlobalConfig.getInstance().getGlobalContext();
        try {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle);
        } catch (Throwable ignore) {
            // ignore
        }
    }
}
