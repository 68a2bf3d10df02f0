package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.BaseAd;

/**
 * Receives the loaded ad, typed to the loader's BaseAd subtype.
 */
public interface AdLoadListener<Ad extends BaseAd> {

    void onAdLoaded(Ad ad);

}
