package com.dorroto.sdk.amberadsdk.bridge;

import com.dorroto.sdk.amberadsdk.cache.entry.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.core.loader.listener.AdListener2;

public class AdListenerFactory {
    /**
     * Wraps the cache callback so loader events reach it as AdCacheEntry calls.
     */
    public static AdListener2 createAdapter(AdCacheCallback cacheCallback) {
        return new AdListenerAdapter(cacheCallback);
    }
}
