/*
 * Keeps the ad revenue counters and one-time event flags in a private SharedPreferences file,
 * using the app-wide context captured when the singleton is built. Revenue values are stored as
 * micros of currency and read back as 0 when absent. Every write goes through apply, so it is
 * queued rather than written synchronously.
 */
package com.dorroto.sdk.amberadsdk.adrevenue;

import android.content.Context;
import android.content.SharedPreferences;

import com.amber.lib.config.GlobalConfig;

class AdValuePreferences {

    private static final AdValuePreferences instance = new AdValuePreferences();
    private static final String SP_NAME = "_lib_ad_sp_admob";
    private static final String KEY_AD_VALUE_MICROS_AC_25 = "ad_value_micros_ac_25";
    private static final String KEY_AD_VALUE_MICROS_AC_30 = "ad_value_micros_ac_30";
    private Context context;

    private AdValuePreferences() {
        context = GlobalConfig.getInstance().getGlobalContext();
    }

    public static AdValuePreferences getInstance() {
        return instance;
    }

    private SharedPreferences.Editor edit2() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public long getRevenueAc25() {
        return prefs().getLong(KEY_AD_VALUE_MICROS_AC_25, 0);
    }

    public long getRevenueAc30() {
        return prefs().getLong(KEY_AD_VALUE_MICROS_AC_30, 0);
    }

    public boolean hasFlag(String flag) {
        return prefs().getBoolean(flag, false);
    }

    public void setRevenueAc25(long microSec) {
        edit2().putLong(KEY_AD_VALUE_MICROS_AC_25, microSec).apply();
    }

    public void setRevenueAc30(long microSec) {
        edit2().putLong(KEY_AD_VALUE_MICROS_AC_30, microSec).apply();
    }

    /**
     * Flags are only ever written as true here, so once set, a flag stays set and hasFlag answers
     * true from then on.
     */
    public void setFlag(String flag) {
        edit2().putBoolean(flag, true).apply();
    }
}
