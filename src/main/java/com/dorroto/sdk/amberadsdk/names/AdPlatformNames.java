/*
 * Maps numeric ad platform ids to lowercase platform names through a fixed table filled once when
 * the class loads, and answers "none" for any id the table lacks.
 */
package com.dorroto.sdk.amberadsdk.names;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告平台名称
 */

public final class AdPlatformNames {
    /**
     * Filled only in the static block and not changed afterwards; keyed by platform id.
     */
    private static final Map<Integer, String> platformNames = new HashMap<Integer, String>();

    static {
        platformNames.put(0 , "none");
        platformNames.put(50001 , "facebook");
        platformNames.put(50002 , "admob");
        platformNames.put(50003 , "mopub");
        platformNames.put(50010 , "flow");
        platformNames.put(50011 , "pubnative");
        platformNames.put(50012 , "smaato");
        platformNames.put(50013 , "ironsource");
        platformNames.put(50017 , "avazu_api");
        platformNames.put(50018 , "mopub_v2");
        platformNames.put(50019 , "chartboost");
        platformNames.put(50021 , "tt_international");
        platformNames.put(50022 , "inmobi");
        platformNames.put(50023 , "pubmatic");
        platformNames.put(50024 , "adview");
        platformNames.put(50025 , "admixer");
        platformNames.put(50026 , "tradplus");
        platformNames.put(50027 , "applovin");
        platformNames.put(50028 , "fyber");
        platformNames.put(50029 , "criteo");
        platformNames.put(50020 , "cn_unified");
        platformNames.put(50008 , "cn_tt");
    }

    /**
     * Looks the id up and falls back to "none" when there is no entry, so 50002 gives "admob"
     * while 12345 gives "none"; the result is never null or empty.
     */
    public static String getPlatformName(int platform) {
        String name = platformNames.get(platform);
        if (TextUtils.isEmpty(name)) {
            name = "none";
        }
        return name;
    }
}
