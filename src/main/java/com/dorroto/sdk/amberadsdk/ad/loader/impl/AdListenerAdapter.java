package com.dorroto.sdk.amberadsdk.ad.loader.impl;

import com.dorroto.sdk.amberadsdk.ad.core.CommonAd;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.listener.api.AdListener2;

/**
 * Every AdListener2 callback is an empty no-op, so subclasses override only the events they need.
 */
public class AdListenerAdapter implements AdListener2<CommonAd> {

    @Override
    public void onAdLoaded(CommonAd ad) {
    
    }

    @Override
    public void onAdFailed(AdError2 error) {
    
    }

    @Override
    public void onAdClicked(CommonAd ad) {
    
    }

    @Override
    public void onAdClosed(CommonAd ad) {
    
    }

    @Override
    public void onAdImpression(CommonAd ad) {
    
    }

    @Override
    public void onAdRewarded(CommonAd ad) {
    
    }

}
