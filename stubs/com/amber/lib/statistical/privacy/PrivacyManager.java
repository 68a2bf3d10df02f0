// Stand-in for the maker's base library com.amber.lib.statistical.privacy.PrivacyManager (not served): keeps the user's data-collection consent in SharedPreferences.
package com.amber.lib.statistical.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class PrivacyManager {

    private static final String PREFS = "amber_privacy";
    private static final String KEY_AGREE = "user_agree_data_collection";
    // Countries under the GDPR (EEA) and its UK and Swiss counterparts
    private static final List<String> STRICT_COUNTRIES = Arrays.asList(("AT BE BG HR CY CZ DK EE FI FR DE GR HU IE IT LV "
            + "LT LU MT NL PL PT RO SK SI ES SE IS LI NO GB CH").split(" "));

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    /** 2 where the device's country needs explicit consent (GDPR and the like), else 0. */
    public int getPrivacyLevel(Context context) {
        String country = context.getResources().getConfiguration().locale.getCountry().toUpperCase(Locale.ROOT);
        return STRICT_COUNTRIES.contains(country) ? 2 : 0;
    }

    /** True only after the user was recorded as refusing. */
    public boolean isUserRefusedAuthorizeDataCollection(Context context) {
        SharedPreferences prefs = prefs(context);
        return prefs.contains(KEY_AGREE) && !prefs.getBoolean(KEY_AGREE, false);
    }

    public void setUserAgreeAuthorizeDataCollection(Context context, boolean agree) {
        prefs(context).edit().putBoolean(KEY_AGREE, agree).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
