/*
 * Maps numeric ad type ids to names through a table filled when the class loads, falling back to
 * "none" for unknown ids.
 */
package com.dorroto.sdk.amberadsdk.names;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告类型名称
 */
public class AdTypeNames {
    private static final Map<Integer, String> typeNames = new HashMap<Integer, String>();

    static {
        typeNames.put(0, "none");
        typeNames.put(1, "native");
        typeNames.put(2, "banner");
        typeNames.put(3, "interstitial");
        typeNames.put(4, "reward_video");
        typeNames.put(5, "multi");
        typeNames.put(6, "splash");
        typeNames.put(7, "feed");
    }

    /**
     * For example 3 gives "interstitial", while 8, which has no entry, gives "none".
     */
    public static String getTypeName(int type) {
        String name = typeNames.get(type);
        if (TextUtils.isEmpty(name)) {
            name = "none";
        }
        return name;
    }
}
