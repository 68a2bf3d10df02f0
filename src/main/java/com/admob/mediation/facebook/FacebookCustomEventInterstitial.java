/*
 * Loads and shows a Facebook Audience Network interstitial for a Google custom-event interstitial
 * request. requestInterstitialAd checks parameters and waits for FacebookInitializer.
 * createAndLoadInterstitial then builds the ad, attaches InterstitialAdListener and starts the
 * load. showInterstitial later displays the ad if the Facebook SDK reports it loaded.
 */
package com.admob.mediation.facebook;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

@Keep
final class FacebookCustomEventInterstitial implements CustomEventInterstitial {

    /**
     * Set only after initialization succeeds, so it stays null while initialization is pending or
     * after it fails.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Invalid parameters fail with code 1 before any SDK work, and an initialization error fails
     * with code 0; loading starts only from the success callback.
     */
    @Override
    public void requestInterstitialAd(final Context context, final CustomEventInterstitialListener listener, final String serverParameter, final MediationAdRequest mediationAdRequest, Bundle customEventExtra) {

        if (!AdPlatformCreator.isValidRequestParameters(context, serverParameter)) {
            if (listener != null) {
                listener.onAdFailedToLoad(1);
            }
            return;
        }
        FacebookInitializer.getInstance().initialize(context, serverParameter, new FacebookInitializer.InitListener() {
            @Override
            public void onInitSuccess() {
                createAndLoadInterstitial(context, serverParameter, mediationAdRequest, listener);
            }

            @Override
            public void onInitError(String errorMessage) {
                AdLogger.logError("Failed to load ad from Facebook: " + errorMessage);
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
            }
        });
    }

    private void createAndLoadInterstitial(Context context, String serverParameter, MediationAdRequest mediationAdRequest, CustomEventInterstitialListener listener) {
        this.mInterstitialAd = new InterstitialAd(context, serverParameter);
        AdListener adListener = new InterstitialAdListener(listener);
        this.mInterstitialAd.setAdListener(adListener);
        // Request settings are applied before loadAd so this load uses them.
        AdPlatformCreator.applyRequestSettings(mediationAdRequest);
        this.mInterstitialAd.loadAd();
    }

    /**
     * Display happens only once the Facebook SDK reports the ad as loaded; an earlier call shows
     * nothing.
     */
    @Override
    public void showInterstitial() {
        if (this.mInterstitialAd.isAdLoaded()) {
            this.mInterstitialAd.show();
        }
    }

    @Override
    public void onDestroy() {
        if (this.mInterstitialAd != null) {
            this.mInterstitialAd.destroy();
        }

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
