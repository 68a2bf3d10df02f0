/*
 * Implemented by code that follows ad events: the ad-level callbacks get the Ad itself, load and
 * failure get an AdBaseEvent, and the request's outcome arrives as an AdError2.
 */
package com.dorroto.sdk.amberadsdk.event.core.base.listener;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.core.AdBaseEvent;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

/**
 * Lifecycle events of the ads of one request.
 */
public interface AdEventListenerBase {

    void onAdStart(Ad ad);

    void onAdClick(Ad ad);

    void onRequestResult(AdError2 error);

    void onAdLoad(AdBaseEvent event);

    void onAdFailed(AdBaseEvent event);

    void onAdPause(Ad ad);

    void onAdResume(Ad ad);
}
