/*
 * Finds the highest version code among the ad SDK and its registered platform libraries, read from
 * the app manifest's meta-data. maxVersionCode reads the SDK's own key, then looks up each
 * registered platform creator's key in versionCodes and keeps the largest value, caching it once
 * it is positive; getVersionCodeString returns it as text. The class also reads an adaptive ad
 * height from the extras of the platform creator registered under id 50002.
 */
package com.dorroto.sdk.amberadsdk.version;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.amber.lib.config.GlobalConfig;
import com.dorroto.sdk.amberadsdk.AdPlatformCreator;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;

public class AdVersionManager {
    /**
     * Created eagerly when the class loads, so the constructor captures the global context at that
     * moment.
     */
    private static final AdVersionManager instance = new AdVersionManager();
    private static final SparseArray<String> versionCodes = new SparseArray<>();

    private Context context;
    private int cachedVersionCode;

    static {
        // Platform id -> meta-data key holding that platform library's version code
        versionCodes.put(50002, "LIB_AD_ADMOB_VERSION_CODE");
        versionCodes.put(50001, "LIB_AD_FACEBOOK_VERSION_CODE");
        versionCodes.put(50003, "LIB_AD_MOPUB_VERSION_CODE");
        versionCodes.put(50012, "LIB_AD_SMAATO_VERSION_CODE");
        versionCodes.put(50011, "LIB_AD_PUBNATIVE_VERSION_CODE");
        versionCodes.put(50013, "LIB_AD_IRONSOURCE_VERSION_CODE");
        versionCodes.put(50019, "LIB_AD_CHARTBOOST_VERSION_CODE");
        versionCodes.put(50021, "LIB_AD_TT_INTERNATIONAL_VERSION_CODE");
        versionCodes.put(50022, "LIB_AD_INMOBI_VERSION_CODE");
        versionCodes.put(50023, "LIB_AD_PUBMATIC_VERSION_CODE");
        versionCodes.put(50024, "LIB_AD_ADVIEW_VERSION_CODE");
        versionCodes.put(50025, "LIB_AD_ADMIXER_VERSION_CODE");
        versionCodes.put(50026, "LIB_AD_TRADPLUS_VERSION_CODE");
        versionCodes.put(50027, "LIB_AD_APPLOVIN_VERSION_CODE");
        versionCodes.put(50028, "LIB_AD_FYBER_VERSION_CODE");
        versionCodes.put(50029, "LIB_AD_CRITEO_VERSION_CODE");
        versionCodes.put(50008, "LIB_AD_TT_VERSION_CODE");
        versionCodes.put(50020, "LIB_AD_UNIFIED_VERSION_CODE");
    }

    private AdVersionManager() {
        context = GlobalConfig.getInstance().getGlobalContext();
        cachedVersionCode = 0;
    }

    public static AdVersionManager getInstance() {
        return instance;
    }

    /**
     * Example: AD_SDK_VERSION_CODE 120 with registered platform keys at 135 and 128 gives 135. A
     * platform id absent from versionCodes maps to a null key and contributes 0. The cache is used
     * only when it is positive, so when every value is 0 the meta-data is read again on each call.
     */
    private synchronized int maxVersionCode() {
        if (cachedVersionCode > 0) {
            return cachedVersionCode;
        }

        cachedVersionCode = getMetaDataInt("AD_SDK_VERSION_CODE");
        for (AdPlatformCreator adPlatformCreator : AmberAdSdk.getInstance().getAdPlatformCreators().values()) {
            int versionCode = getMetaDataInt(versionCodes.get(adPlatformCreator.getPlatformId()));
            if (versionCode > cachedVersionCode) {
                cachedVersionCode = versionCode;
            }
        }
        return cachedVersionCode;
    }

    public int getAdmobAdaptiveAdSizeHeight() {
        AdPlatformCreator adPlatformCreator = AmberAdSdk.getInstance().getAdPlatformCreators().get(50002);
        if (adPlatformCreator != null) {
            Bundle bundle = adPlatformCreator.getExtras();
            if (bundle != null) {
                // A missing key yields the default 0; id 50002 is the same id that versionCodes
                // pairs with the AdMob key.
                return bundle.getInt("key_admob_adaptive_ad_size_height", 0);
            }
        }

        return 0;
    }

    public int getMetaDataInt(String metaData) {
        if (!TextUtils.isEmpty(metaData)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // Bundle.getInt returns 0 for an absent key; a null meta-data bundle throws here,
                // is caught, and also gives 0.
                return appInfo.metaData.getInt(metaData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public synchronized String getVersionCodeString() {
        int versionCode = AdVersionManager.getInstance().maxVersionCode();
        // A code of 0 means nothing was found, so it is reported as an empty string.
        return versionCode > 0 ? String.valueOf(versionCode) : "";
    }
}
