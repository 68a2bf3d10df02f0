package com.dorroto.sdk.amberadsdk.ad.config.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener;

/**
 * Listener of a native ad.
 */
public interface AdConfigType1<T extends Ad> extends AdConfigBase<T>, AdClickListener<T> {

    void onAdImpression(T ad);

    /**
     * The ad's content is in place; reported right after onAdLoaded.
     */
    default void onAdFilled(T ad) {
    }
}
