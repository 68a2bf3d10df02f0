package com.dorroto.sdk.amberadsdk.utils;

import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.adrevenue.AnalyticsLogger;

/**
 * Sends the BI events of ads (bi_ad_impression, bi_ad_click) to analytics.
 */
public class BiEventReporter {

    public static void report(String event, Bundle params) {
        AnalyticsLogger.logEventWithBundle(event, params);
    }
}
