package com.dorroto.sdk.amberadsdk.ad.config.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener;

/**
 * Listener of an interstitial ad.
 */
public interface AdListener2<T extends Ad> extends AdConfigBase<T>, AdClickListener<T> {

    void onAdImpression(T ad);

    /**
     * The loaded ad was stored in the cache.
     */
    default void onAdReceived(T ad) {
    }

    default void onAdRewarded(T ad) {
    }
}
