/*
 * Adapts AdListener2 callbacks to an AdCacheCallback: each callback first reports its event to
 * AdEventReporter with its own code, then forwards to the target. Reporting happens even when the
 * target is null.
 */
package com.dorroto.sdk.amberadsdk.bridge;

import com.dorroto.sdk.amberadsdk.AdEventReporter;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.core.AdItem;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;

class AdListenerAdapter implements AdListener2<AdItem> {
    /**
     * May be null, in which case every forward is skipped and only the reports are sent.
     */
    private AdCacheCallback target;

    public AdListenerAdapter(AdCacheCallback target) {
        this.target = target;
    }

    @Override
    public void onAdRequest(AdItem adItem) {
        AdEventReporter.report(this, 11, adItem);
        if (target != null) {
            // The cast assumes the item is an AdCacheEntry; any other AdItem throws
            // ClassCastException here and in the other forwarding methods.
            target.onAdRequest((AdCacheEntry) adItem);
        }
    }

    @Override
    public void onAdFailed(AdError2 adError) {
        AdEventReporter.report(this, 13, adError);
        if (target != null) {
            // Only the error message string reaches the target; the AdError2 object itself is not
            // passed on.
            target.onError(adError.getErrorMessage());
        }
    }

    @Override
    public void onAdClosed(AdItem adItem) {
        AdEventReporter.report(this, 16, adItem);
        if (target != null) {
            target.onAdClose((AdCacheEntry) adItem);
        }
    }

    @Override
    public void onAdClicked(AdItem adItem) {
        AdEventReporter.report(this, 15, adItem);
        if (target != null) {
            target.onAdClicked((AdCacheEntry) adItem);
        }
    }

    @Override
    public void onAdLoaded(AdItem adItem) {
        AdEventReporter.report(this, 12, adItem);
        if (target != null) {
            target.onAdLoaded((AdCacheEntry) adItem);
        }
    }

    @Override
    public void onAdImpression(AdItem adItem) {
        AdEventReporter.report(this, 14, adItem);
        if (target != null) {
            target.onLoggingImpression((AdCacheEntry) adItem);
        }
    }
}
