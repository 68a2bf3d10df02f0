package com.dorroto.sdk.amberadsdk.interstitial.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

/**
 * Base of the interstitial loaders. The listener handed to the ad reports the load outcome to the
 * chain's flow, which passes the chosen ad on, and tells the caller's listener the ad was received;
 * every other event goes straight to the caller's listener.
 */
public abstract class AdCacheResult extends AdBase {
    protected final AdListener2 listener;

    public AdCacheResult(Context context, int adStep, int loadMethod, int platformId, String amberAppId,
                         String amberPlacementId, String appId, String placementId,
                         AdListener2 listener) {
        super(context, adStep, loadMethod, 3, platformId, amberAppId, amberPlacementId, appId,
                placementId);
        this.listener = new ChainListener(listener);
    }

    private class ChainListener implements AdListener2<Ad> {
        private final AdListener2 target;

        ChainListener(AdListener2 target) {
            this.target = target;
        }

        @Override
        public void onAdRequest(Ad ad) {
            target.onAdRequest(ad);
        }

        @Override
        public void onAdLoaded(Ad ad) {
            notifyLoaded(ad);
            // a parallel chain destroys at once an ad it doesn't keep: only a kept ad is received
            if (!(ad instanceof AdCacheEntry) || ((AdCacheEntry) ad).isReady()) {
                target.onAdReceived(ad);
            }
        }

        @Override
        public void onAdFailed(AdError2 error) {
            notifyFailed(error);
        }

        @Override
        public void onAdClosed(Ad ad) {
            target.onAdClosed(ad);
        }

        @Override
        public void onAdImpression(Ad ad) {
            target.onAdImpression(ad);
        }

        @Override
        public void onAdClicked(Ad ad) {
            target.onAdClicked(ad);
        }

        @Override
        public void onAdReceived(Ad ad) {
            target.onAdReceived(ad);
        }
    }
}
