/*
 * Works out device ids. The uid is the Android id, or a random UUID kept in the private
 * "AmberAd_Device" preferences when there is no Android id. getNewUid is the MD5 of that uid. The
 * advertising id is read from the same preferences. The Firebase id comes from AdPreferences
 * through the global context and is reported MD5-hashed.
 */
package com.dorroto.sdk.amberadsdk.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.tools.MD5Util;
import com.dorroto.sdk.amberadsdk.cache2.AdPreferences;

import java.util.UUID;

/**
 * Ids of this device and install, as the SDK reports them.
 */
public class DeviceUtils {
    private static final String PREFS = "AmberAd_Device";

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * A random id made once per install, for devices without an Android id.
     */
    public static String getBackupDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The empty default also means the id has not been made yet. The first call creates and
        // stores it with apply, and later calls read the stored value.
        String id = prefs.getString("backup_device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("backup_device_id", id).apply();
        }
        return id;
    }

    public static String getUid(Context context) {
        String androidId = getAndroidId(context);
        // A null or empty Android id falls back to the backup id.
        return TextUtils.isEmpty(androidId) ? getBackupDeviceId(context) : androidId;
    }

    public static String getNewUid(Context context) {
        return MD5Util.MD5(getUid(context));
    }

    /**
     * The advertising id, empty while none is stored.
     */
    public static String getAdId(Context context) {
        // Only read here; nothing in this class writes "ad_id".
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("ad_id", "");
    }

    public static String getFirebaseId() {
        return AdPreferences.getFirebaseId(GlobalConfig.getInstance().getGlobalContext());
    }

    public static String getFirebaseDeviceId() {
        String firebaseId = getFirebaseId();
        // A missing Firebase id stays empty rather than being hashed, so callers can still test
        // for emptiness.
        return TextUtils.isEmpty(firebaseId) ? "" : MD5Util.MD5(firebaseId);
    }
}
