/*
 * Relays a Facebook interstitial's callbacks to the AdMob interstitial listener: load and error,
 * display as opened, dismissal as closed, and click as a click plus leaving the app. Its static
 * error mapping is also used by the banner and native adapters.
 */
package com.admob.mediation.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

/**
 * Forwards the Facebook interstitial's events to the mediation listener, which may be null.
 */
class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {

    private final CustomEventInterstitialListener listener;

    InterstitialAdListener(CustomEventInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Facebook's no-fill (1001) is AdMob's no-fill (3); any other error is an internal error (0).
     */
    static int toAdmobErrorCode(AdError adError) {
        // A null error also gives 0; for example, code 1001 gives 3 and code 1002 gives 0.
        return adError != null && adError.getErrorCode() == 1001 ? 3 : 0;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLogger.logError("Failed to load interstitial from Facebook: " + adError.getErrorMessage());
        if (listener != null) {
            listener.onAdFailedToLoad(toAdmobErrorCode(adError));
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        if (listener != null) {
            listener.onAdClicked();
            // No open is sent here, because onInterstitialDisplayed already reports it.
            listener.onAdLeftApplication();
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
