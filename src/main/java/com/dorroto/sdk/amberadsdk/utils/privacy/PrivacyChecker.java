package com.dorroto.sdk.amberadsdk.utils.privacy;

import android.content.Context;

import com.amber.lib.statistical.privacy.PrivacyManager;

/**
 * The user's consent to data collection, which personalised ads need.
 */
public class PrivacyChecker {

    public static boolean isPersonalizedAdAllowed(Context context) {
        return !PrivacyManager.getInstance().isUserRefusedAuthorizeDataCollection(context);
    }
}
