/*
 * Relays a Facebook banner's load, error and click callbacks to the AdMob banner listener. On load
 * it hands AdMob the wrapper layout rather than the Facebook ad, and it translates errors through
 * the interstitial listener's code mapping.
 */
package com.admob.mediation.facebook;

import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

/**
 * Forwards the Facebook banner's events to the mediation listener, which may be null.
 */
class BannerAdListener implements AdListener {

    private final RelativeLayout wrappedView;
    private final CustomEventBannerListener listener;

    BannerAdListener(RelativeLayout wrappedView, CustomEventBannerListener listener) {
        this.wrappedView = wrappedView;
        this.listener = listener;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdLogger.logError("Failed to load banner from Facebook: " + adError.getErrorMessage());
        if (listener != null) {
            listener.onAdFailedToLoad(InterstitialAdListener.toAdmobErrorCode(adError));
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (listener != null) {
            listener.onAdLoaded(wrappedView);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // One Facebook click is reported to AdMob as a click, an open and leaving the app, in that
        // order.
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
            listener.onAdLeftApplication();
        }
    }

    /**
     * Impressions are not forwarded to AdMob for banners.
     */
    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
