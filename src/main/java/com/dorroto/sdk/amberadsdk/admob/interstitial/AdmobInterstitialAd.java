/*
 * Wraps an AdMob InterstitialAd as an ad cache entry. The constructor keeps the Activity if the
 * context reference holds one, then initAd builds the interstitial on that Activity or on the
 * plain context. loadAd sends a request whose personalization follows the privacy check. The SDK
 * callbacks then drive the listener and requestHelper, and requestDone lets only the first load
 * outcome through. isReady and showAd hand off to the loaded interstitial, and destroyAd detaches
 * the listener.
 */
package com.dorroto.sdk.amberadsdk.admob.interstitial;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.admob2.AdmobUtils2;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.privacy.PrivacyChecker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.lang.ref.WeakReference;

/**
 * AdmobInterstitialAd implements the interstitial ad of admob platform.
 */
class AdmobInterstitialAd extends AdCacheEntry {

    /**
     * Created once in the constructor and used by every later call, so it is never null after
     * construction.
     */
    private InterstitialAd interstitial;
    /**
     * Set only when the context reference held an Activity at construction time; otherwise it
     * stays null and initAd falls back to the plain context.
     */
    private Activity activity;

    public AdmobInterstitialAd(Context context, int adStep, int loadMethod, String amberAppId,
                               String amberPlacementId, String appId, String placementId,
                               AdListener2 adListener2, WeakReference<Context> contextRef) {
        super(context, adStep, loadMethod, 50002, amberAppId, amberPlacementId, appId, placementId,
                adListener2, contextRef);
        if (contextRef.get() instanceof Activity) {
            activity = (Activity) contextRef.get();
        }
        // Called from the constructor so interstitial exists before isReady, showAd or loadAd can
        // be called.
        initAd();
    }

    protected void initAd() {
        AdLog.debug("AdmobInterstitialAd：initAd");
        // Prefer the activity when one was supplied.
        Context context = activity;
        if (context == null) {
            context = this.context;
        }
        interstitial = new InterstitialAd(context);
        interstitial.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                AdmobUtils2.reportPaidEvent(AdmobInterstitialAd.this, adValue);
            }
        });

        interstitial.setAdUnitId(placementId);
        AdLog.info("AdmobInterstitialAd：placementId = " + placementId);
        interstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                listener.onAdClosed(
                        AdmobInterstitialAd.this);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The first load or failure wins. Later callbacks find requestDone already true
                // and notify nothing.
                if (!requestDone) {
                    requestDone = true;
                    listener
                            .onAdFailed(AdError2.fromCode(AdmobInterstitialAd.this, loadAdError.getCode(),
                            loadAdError.getMessage()));

                    reporter.reportError(String.valueOf(loadAdError.getCode()));
                }
            }

            // This is the only place the listener is told of a click; tracking of the click
            // happens in onAdClicked.
            @Override
            public void onAdLeftApplication() {
                listener
                        .onAdClicked(AdmobInterstitialAd.this);
            }

            @Override
            public void onAdLoaded() {
                if (!requestDone) {
                    requestDone = true;
                    listener
                            .onAdLoaded(AdmobInterstitialAd.this);
                    requestHelper
                            .onAdFilled(AdmobInterstitialAd.this);
                }

            }

            // Opening the full-screen ad counts as the impression, both for the listener and for
            // requestHelper.
            @Override
            public void onAdOpened() {
                listener
                        .onAdImpression(AdmobInterstitialAd.this);

                requestHelper.onAdImpression(AdmobInterstitialAd.this);
            }

            // This path only tracks the click. The listener is notified from onAdLeftApplication().
            @Override
            public void onAdClicked() {
                requestHelper
                        .onAdClick(AdmobInterstitialAd.this);
            }

        });
    }

    @Override
    public boolean isReady() {
        // False until the SDK reports a load, so a cache can poll this before calling showAd.
        return interstitial.isLoaded();
    }

    @Override
    public void showAd() {
        AdLog.debug("AdmobInterstitialAd：showAd");
        // Display results come back through the AdListener: onAdOpened reports the impression and
        // onAdClosed reports the close.
        interstitial.show();
    }

    @SuppressLint("MissingPermission")
    public void loadAd() {
        AdLog.debug("AdmobInterstitialAd：loadAd");
        AdRequest adRequest;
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
        // Unlike the banner, the request is sent to the SDK before the listener's onAdRequest
        // fires.
        interstitial.loadAd(adRequest);
        listener.onAdRequest(this);
        requestHelper.onAdRequested(this);
    }

    @Override
    protected void destroyAd() {
        // After destroy, SDK callbacks still reach this object, but they notify EMPTY_LISTENER
        // instead of the caller's listener.
        listener = AdCacheEntry.EMPTY_LISTENER;
        release();
    }

}
