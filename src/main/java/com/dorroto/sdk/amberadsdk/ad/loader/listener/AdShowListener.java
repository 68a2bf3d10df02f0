package com.dorroto.sdk.amberadsdk.ad.loader.listener;

import com.dorroto.sdk.amberadsdk.ad.core.BaseAd;

/**
 * Called with the ad after it has been shown.
 */
public interface AdShowListener<Ad extends BaseAd> {

    void onAdShown(Ad ad);

}
