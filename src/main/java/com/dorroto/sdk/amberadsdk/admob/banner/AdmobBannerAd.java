/*
 * Wraps an AdMob AdView as a tracked banner. The constructor builds the view through initAdView,
 * then loadAd sends a request whose personalization depends on the privacy check. The view's
 * AdListener callbacks feed the listener, requestHelper and reporter inherited from the base
 * class. The inherited requestDone flag makes the first load outcome the only one passed on, and
 * destroyAd destroys the view before releasing the base class.
 */
package com.dorroto.sdk.amberadsdk.admob.banner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.admob2.AdmobUtils2;
import com.dorroto.sdk.amberadsdk.base.TrackedBannerAd;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.privacy.PrivacyChecker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.lang.ref.WeakReference;

/**
 * AdmobBannerAd implements the banner ad of admob platform.
 */
class AdmobBannerAd extends TrackedBannerAd {

    /**
     * The one live view. initAdView replaces it, loadAd sends requests through it and destroyAd
     * destroys it.
     */
    private AdView adView2;
    private final String tag = AdmobBannerAd.class.getSimpleName();

    /**
     * The superclass constructor must set context, adSize and placementId, because initAdView
     * reads them while this object is still being built.
     */
    protected AdmobBannerAd(Context context, int adStep, int loadMethod, String amberAppId,
                            String amberPlacementId, String appId, String placementId, int timeout,
                            WeakReference<Context> contextRef, AdConfigType2 config) {
        super(context, adStep, loadMethod, 50002, amberAppId, amberPlacementId, appId,
                placementId, timeout, contextRef, config);
        // Runs inside the constructor so adView2 exists before loadAd calls adView2.loadAd;
        // without it that call would throw a NullPointerException.
        initAdView();
    }

    @Override
    protected void onExposed() {
        // Impression tracking for this banner comes from this exposure hook, since the AdMob
        // onAdImpression callback below is left empty.
        requestHelper.onAdImpression(this);
    }

    /**
     * Init banner ad view here.
     */
    protected void initAdView() {
        AdLog.debug(tag + " initAd");

        // An earlier view goes through the same destroy() call as destroyAd and is dropped, so repeated
        // calls keep only one live view.
        if (this.adView2 != null) {
            adView2.destroy();
            adView2 = null;
        }

        AdSize adSize;
        // An adSize of 1003 picks the fixed MEDIUM_RECTANGLE size; any other value gets an
        // anchored adaptive banner as wide as the screen in dp.
        if (this.adSize == 1003) {
            adSize = AdSize.MEDIUM_RECTANGLE;
        } else {
            adSize =
                    AdmobUtils2.getAdSize(context);
        }
        adView2 = new AdView(context);
        // Each paid event from the view is reported as revenue together with this ad's
        // identifiers.
        adView2.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                AdmobUtils2.reportPaidEvent(AdmobBannerAd.this, adValue);
            }
        });
        adView2.setAdSize(adSize);
        adView2.setAdUnitId(placementId);
        AdLog.info(tag + " placementId = " + placementId);
        adView2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed(AdmobBannerAd.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Only the first load or failure is passed on. Once requestDone is true, any later
                // load callbacks from the same view are ignored.
                if (!requestDone) {
                    requestDone = true;
                    listener.onAdFailed(AdError2.fromCode(AdmobBannerAd.this, loadAdError
                            .getCode(), loadAdError
                            .getMessage()));
                    reporter.reportError(String.valueOf(loadAdError.getCode()));
                }

            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLeftApplication() {
                // Leaving the app is counted as a click for tracking, while the listener's click
                // callback comes from onAdOpened.
                requestHelper.onAdClick(AdmobBannerAd.this);
            }

            @Override
            public void onAdLoaded() {
                if (!requestDone) {
                    requestDone = true;
                    // The view is wrapped before the listener and requestHelper hear of the load,
                    // so it is already in place when they run.
                    wrapView(adView2);

                    listener.onAdLoaded(AdmobBannerAd.this);
                    requestHelper.onAdFilled(AdmobBannerAd.this);
                }
            }

            @Override
            public void onAdOpened() {
                listener.onAdClicked(AdmobBannerAd.this);
            }

            @Override
            public void onAdClicked() {
            }

        });
    }

    /**
     * Load banner ad here.
     */
    @SuppressLint("MissingPermission")
    protected void loadAd() {
        AdLog.debug(tag + " loadAd");
        AdRequest adRequest;
        // The consent check runs on every request, so a change in what the privacy checker allows
        // applies from the next load.
        if (!PrivacyChecker.isPersonalizedAdAllowed(context)) {
            // Request non-personalized ads.
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            AdRequest.Builder adBuilder = new AdRequest.Builder();
            adBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
            adRequest = adBuilder.build();
        } else {
            adRequest = new AdRequest.Builder().build();
        }

        // The listener hears of the request before the view starts loading, and requestHelper
        // records it only after the request has been handed to the view.
        listener.onAdRequest(this);
        // Start loading the ad in the background.
        adView2.loadAd(adRequest);
        requestHelper.onAdRequested(this);
    }

    @Override
    protected void destroyAd() {
        // The view is destroyed before release() runs, and release() runs even when no view
        // exists.
        if (adView2 != null) {
            adView2.destroy();
        }
        release();
    }

}
