/*
 * Builds the package-private listener adapter so callers outside this package can route
 * AdListener2 events to an AdCacheCallback.
 */
package com.dorroto.sdk.amberadsdk.bridge;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;

public class AdListenerFactory {
    public static AdListener2 createAdapter(AdCacheCallback cacheCallback) {
        return new AdListenerAdapter(cacheCallback);
    }
}
