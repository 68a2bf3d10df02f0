package com.dorroto.sdk.amberadsdk.interstitial.base;

/**
 * The app's callback for one interstitial placement.
 */
public interface AdCacheCallback {

    void onAdRequest(AdCacheEntry ad);

    void onAdLoaded(AdCacheEntry ad);

    void onError(String error);

    void onLoggingImpression(AdCacheEntry ad);

    void onAdClicked(AdCacheEntry ad);

    void onAdClose(AdCacheEntry ad);

    /**
     * A preloaded ad was stored in the cache.
     */
    default void onCached(AdCacheEntry ad) {
    }
}
