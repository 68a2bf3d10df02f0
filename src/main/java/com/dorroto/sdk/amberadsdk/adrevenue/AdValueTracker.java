/*
 * Turns each paid-ad revenue callback into Firebase events: a per-callback value event, one-time
 * threshold events for revenue earned within a day of first open, and a batched event whenever
 * pending revenue reaches 0.05. Only USD values are handled. Both running totals are loaded from
 * AdValuePreferences when the singleton is built and saved back after each change, so they carry
 * across restarts. onAdRevenue is synchronized, which serializes updates to the two counters.
 */
package com.dorroto.sdk.amberadsdk.adrevenue;

import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.google.android.gms.ads.AdValue;

import java.util.concurrent.TimeUnit;

public class AdValueTracker {

    private static final AdValueTracker instance = new AdValueTracker();
    // accumulated revenue micros for AC25, only counted within one day of the first open
    private long revenueMicros;
    // pending revenue micros for AC30, reported and reset once it reaches 0.05
    private long pendingRevenueMicros = 0L;

    private AdValueTracker() {
        revenueMicros = AdValuePreferences.getInstance().getRevenueAc25();
        pendingRevenueMicros = AdValuePreferences.getInstance().getRevenueAc30();
    }

    public static AdValueTracker getInstance() {
        return instance;
    }

    private void accumulateAdValue(AdValue adValue) {
        long now = System.currentTimeMillis();
        // After the first day this returns before adding anything, so the first-day total freezes
        // and the threshold flags stay as they were.
        if (now - AmberAdSdk.getInstance().getFirstOpenTime() > TimeUnit.DAYS.toMillis(1)) {
            // only count revenue within one day of the first open
            return;
        }
        revenueMicros += adValue.getValueMicros();
        AdValuePreferences.getInstance().setRevenueAc25(revenueMicros);

        // Thresholds are in micros: 50000 is 0.05, 100000 is 0.10, 150000 is 0.15 and 200000 is
        // 0.20. The checks are independent, so one large value can fire several events at once.
        // For example, a total going from 40000 to 160000 fires the 0.05, 0.10 and 0.15 events.
        // The stored flags keep each event from repeating.
        if (revenueMicros >= 50000 && !AdValuePreferences.getInstance().hasFlag("user_ad_value_ac25_05")) {
            AdValuePreferences.getInstance().setFlag("user_ad_value_ac25_05");
            AnalyticsLogger.logEvent("user_ad_value_ac25_05");
        }
        if (revenueMicros >= 100000 && !AdValuePreferences.getInstance().hasFlag("user_ad_value_ac25_1")) {
            AdValuePreferences.getInstance().setFlag("user_ad_value_ac25_1");
            AnalyticsLogger.logEvent("user_ad_value_ac25_1");
        }
        if (revenueMicros >= 150000 && !AdValuePreferences.getInstance().hasFlag("user_ad_value_ac25_15")) {
            AdValuePreferences.getInstance().setFlag("user_ad_value_ac25_15");
            AnalyticsLogger.logEvent("user_ad_value_ac25_15");
        }
        if (revenueMicros >= 200000 && !AdValuePreferences.getInstance().hasFlag("user_ad_value_ac25_2")) {
            AdValuePreferences.getInstance().setFlag("user_ad_value_ac25_2");
            AnalyticsLogger.logEvent("user_ad_value_ac25_2");
        }
    }

    private void reportAc30Revenue(AdValue adValue) {
        // accumulate revenue
        pendingRevenueMicros += adValue.getValueMicros();

        // report once the pending revenue reaches 0.05, then reset it
        if (pendingRevenueMicros >= 50000L) {
            Bundle bundle = new Bundle();
            // Values of 30000 and then 25000 micros give a pending total of 55000, which is sent
            // as 0.055 and reset to 0; nothing above the threshold is carried over.
            bundle.putDouble("value", pendingRevenueMicros / 1e6);
            bundle.putString("currency", adValue.getCurrencyCode());
            AnalyticsLogger.logEventWithBundle("user_ad_value_ac30_05_new", bundle);

            pendingRevenueMicros = 0L;
        }
        AdValuePreferences.getInstance().setRevenueAc30(pendingRevenueMicros);
    }

    public synchronized void onAdRevenue(AdValue adValue) {
        if (adValue == null || !"USD".equalsIgnoreCase(adValue.getCurrencyCode())) {
            return;
        }

        Bundle bundle = new Bundle();
        // micros to currency units
        bundle.putDouble("value", adValue.getValueMicros() / 1e6);
        bundle.putString("currency", adValue.getCurrencyCode());
        AnalyticsLogger.logEventWithBundle("user_ad_value_new", bundle);

        accumulateAdValue(adValue);
        reportAc30Revenue(adValue);
    }
}
