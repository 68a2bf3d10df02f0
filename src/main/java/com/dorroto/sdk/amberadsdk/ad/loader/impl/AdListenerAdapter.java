/*
 * Gives every AdListener2 callback an empty body, so a subclass overrides only the events it
 * needs. Every other notification, failures included, is ignored.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.impl;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

public class AdListenerAdapter implements AdListener2<Ad> {

    @Override
    public void onAdRequest(Ad ad) {
    
    }

    @Override
    public void onAdLoaded(Ad ad) {
    
    }

    @Override
    public void onAdFailed(AdError2 error) {
    
    }

    @Override
    public void onAdClicked(Ad ad) {
    
    }

    @Override
    public void onAdClosed(Ad ad) {
    
    }

    @Override
    public void onAdImpression(Ad ad) {
    
    }

    @Override
    public void onAdRewarded(Ad ad) {
    
    }

}
