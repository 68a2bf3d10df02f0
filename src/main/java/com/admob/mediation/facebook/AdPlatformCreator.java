/*
 * Holds two static helpers the custom events call before a Facebook load: one rejects a request
 * whose context is null or whose placement id is null or empty, logging the reason; the other
 * marks the Facebook SDK's requests as coming through AdMob mediation.
 */
package com.admob.mediation.facebook;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.mediation.MediationAdRequest;

/**
 * Checks and settings shared by the Facebook custom events.
 */
final class AdPlatformCreator {

    private AdPlatformCreator() {
    }

    /**
     * The server parameter is the Facebook placement id.
     */
    static boolean isValidRequestParameters(Context context, String serverParameter) {
        if (context == null) {
            AdLogger.logError("Failed to request ad, Context is null.");
            return false;
        }
        if (TextUtils.isEmpty(serverParameter)) {
            AdLogger.logError("Failed to request ad, placementId is null or empty.");
            return false;
        }
        return true;
    }

    static void applyRequestSettings(MediationAdRequest mediationAdRequest) {
        AdSettings.setMediationService("ADMOB");
    }
}
