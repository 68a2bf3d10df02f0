package com.dorroto.sdk.amberadsdk.ad.listener.base;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

/**
 * Events every ad listener receives: request, loaded, load failure and closed.
 */
public interface AdConfigBase<T> {

    void onAdRequest(T ad);

    void onAdLoaded(T ad);

    void onAdFailed(AdError2 error);

    void onAdClosed(T ad);
}
