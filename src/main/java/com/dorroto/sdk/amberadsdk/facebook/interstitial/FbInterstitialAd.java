/*
 * Wraps one Audience Network InterstitialAd: the constructor creates it and attaches a listener
 * that forwards display, dismissal, click and the load outcome to this object's listener and to
 * the request tracker. loadAd starts the network load, isReady and showAd defer to the network ad,
 * and destroyAd detaches the listener, frees the network ad and clears the context reference.
 */
package com.dorroto.sdk.amberadsdk.facebook.interstitial;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.lang.ref.WeakReference;

/**
 * A loaded Audience Network interstitial.
 */
class FbInterstitialAd extends AdCacheEntry {
    /**
     * Set to null by destroyAd, after which isReady reports false and showAd does nothing.
     */
    private InterstitialAd interstitial;

    FbInterstitialAd(Context context, int adStep, int loadMethod, String amberAppId,
                     String amberPlacementId, String appId, String placementId,
                     AdListener2 listener, WeakReference<Context> contextRef) {
        super(context, adStep, loadMethod, 50001, amberAppId, amberPlacementId, appId, placementId,
                listener, contextRef);
        interstitial = new InterstitialAd(context, placementId);
        interstitial.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Impressions are reported here, when the ad is displayed; onLoggingImpression
                // below does nothing.
                FbInterstitialAd.this.listener.onAdImpression(FbInterstitialAd.this);
                requestHelper.onAdImpression(FbInterstitialAd.this);
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                FbInterstitialAd.this.listener.onAdClosed(FbInterstitialAd.this);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // requestDone lets only the first of onError and onAdLoaded report, so a load ends
                // as exactly one failure or one success.
                if (!requestDone) {
                    requestDone = true;
                    FbInterstitialAd.this.listener.onAdFailed(AdError2.fromCode(FbInterstitialAd.this,
                            adError.getErrorCode(), adError.getErrorMessage()));
                    reporter.reportError(adError.getErrorMessage());
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (!requestDone) {
                    requestDone = true;
                    FbInterstitialAd.this.listener.onAdLoaded(FbInterstitialAd.this);
                    requestHelper.onAdFilled(FbInterstitialAd.this);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                FbInterstitialAd.this.listener.onAdClicked(FbInterstitialAd.this);
                requestHelper.onAdClick(FbInterstitialAd.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
    }

    @Override
    public void loadAd() {
        AdLog.debug("FbInterstitialAd：loadAd");
        // The network load starts before the request is reported; its result comes back later
        // through the listener set in the constructor.
        interstitial.loadAd();
        listener.onAdRequest(this);
        requestHelper.onAdRequested(this);
    }

    @Override
    public boolean isReady() {
        return interstitial != null && interstitial.isAdLoaded();
    }

    @Override
    protected void showAd() {
        if (interstitial != null) {
            interstitial.show();
        }
    }

    @Override
    protected void destroyAd() {
        // The listener is swapped out first, so any network callback arriving during or after
        // destroy reaches the empty listener and not the app.
        listener = EMPTY_LISTENER;
        if (interstitial != null) {
            interstitial.destroy();
            interstitial = null;
        }
        release();
    }
}
