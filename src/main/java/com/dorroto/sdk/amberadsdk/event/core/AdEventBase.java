/*
 * Adapter for AdEventListenerBase with an empty body for every callback. Being abstract, it is
 * only used through subclasses, which override what they need while the rest stay silent.
 */
package com.dorroto.sdk.amberadsdk.event.core;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.core.AdBaseEvent;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.event.core.base.listener.AdEventListenerBase;

/**
 * Ignores every event; subclasses override the ones they handle.
 */
public abstract class AdEventBase implements AdEventListenerBase {

    @Override
    public void onAdStart(Ad ad) {
    }

    @Override
    public void onAdClick(Ad ad) {
    }

    @Override
    public void onRequestResult(AdError2 error) {
    }

    @Override
    public void onAdLoad(AdBaseEvent event) {
    }

    @Override
    public void onAdFailed(AdBaseEvent event) {
    }

    @Override
    public void onAdPause(Ad ad) {
    }

    @Override
    public void onAdResume(Ad ad) {
    }
}
