/*
 * Collects app, device, locale, network and SDK identifiers into one map of string parameters,
 * which the event reporters merge into every event they send. The map is built once per process,
 * on the first call to getCommonParams, and kept in a static cache. Every call returns a new copy,
 * so callers can add their own keys without touching the cache.
 */
package com.dorroto.sdk.amberadsdk.impression;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.utils.DeviceUtils;
import com.dorroto.sdk.amberadsdk.utils.NetworkUtils;
import com.dorroto.sdk.amberadsdk.version.AdVersionManager;

import java.util.HashMap;
import java.util.Locale;

public class AdAppInfo {

    private static HashMap<String, String> infoCache;

    public static String getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // versionCode is the integer build number, returned as decimal text; for example, 42
        // becomes "42".
        String versionCode = String.valueOf(info.versionCode);
        return versionCode;
    }

    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String versionName = String.valueOf(info.versionName);
        return versionName;
    }

    /**
     * Synchronized on the class, so concurrent first callers build the cache only once. The values
     * are snapshots from that first call: later changes to network status, locale or ids are not
     * seen until the process restarts.
     */
    public synchronized static HashMap<String, String> getCommonParams(Context context) {
        if (infoCache == null) {
            infoCache = new HashMap<>();
            infoCache.put("ad_app_pkg", context.getPackageName());
            infoCache.put("ad_app_code", getVersionCode(context));
            infoCache.put("ad_app_ver", getVersionName(context));
            infoCache.put("ad_app_cc", Locale.getDefault().getCountry());
            infoCache.put("first_open_time", String.valueOf(AmberAdSdk.getInstance().getFirstOpenTime()));
            infoCache.put("ad_app_new_uid", DeviceUtils.getNewUid(context));
            // Language and country are joined by an underscore; for example, English in the United
            // States gives "en_US".
            infoCache.put("ad_app_lang", Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());
            infoCache.put("ad_app_brand", Build.BRAND);
            infoCache.put("ad_app_net_status", NetworkUtils.getNetworkStatus(context));
            infoCache.put("ad_app_model", Build.MODEL);
            infoCache.put("ad_app_os", Build.VERSION.RELEASE);
            infoCache.put("ad_app_os_i", String.valueOf(Build.VERSION.SDK_INT));
            infoCache.put("ad_app_firebase_device_id", DeviceUtils.getFirebaseDeviceId());
            infoCache.put("_firebase_id", DeviceUtils.getFirebaseId());
            infoCache.put("_ad_id", DeviceUtils.getAdId(context));

            // get sdk version name from the manifest meta-data
            String sdkVersionName = "";
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo =
                        packageManager.getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);

                // metaData is null when the manifest declares no meta-data, and in that case, or
                // when the package lookup fails, the version name stays "". If meta-data exists
                // without this key, getString gives null and null is stored.
                if (applicationInfo.metaData != null) {
                    sdkVersionName = applicationInfo.metaData.getString("AD_SDK_VERSION_NAME");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            infoCache.put("sdk_version_name", sdkVersionName);
            infoCache.put("sdk_version_code", AdVersionManager.getInstance().getVersionCodeString());
        }

        return new HashMap<>(infoCache);
    }
}
