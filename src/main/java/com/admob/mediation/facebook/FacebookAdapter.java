/*
 * Serves Google custom-event banner, interstitial and native requests through Facebook Audience
 * Network by handing each one to a dedicated delegate. Each request method creates a fresh
 * delegate, stores it in the matching field and forwards all arguments unchanged, so each field
 * refers to the most recent delegate of its format. Lifecycle calls fan out to each stored
 * delegate, and showInterstitial reaches the stored interstitial delegate.
 */
package com.admob.mediation.facebook;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

@Keep
public class FacebookAdapter implements CustomEventNative, CustomEventBanner, CustomEventInterstitial {

    /**
     * Latest delegate per format. Each is null until its format is first requested, which is why
     * every lifecycle call checks each field before using it.
     */
    private FacebookCustomEventNative mCustomEventNative;
    private FacebookCustomEventBanner mCustomEventBanner;
    private FacebookCustomEventInterstitial mCustomEventInterstitial;

    @Override
    public void onDestroy() {

        if (mCustomEventNative != null) {
            mCustomEventNative.onDestroy();
        }

        if (mCustomEventBanner != null) {
            mCustomEventBanner.onDestroy();
        }

        if (mCustomEventInterstitial != null) {
            mCustomEventInterstitial.onDestroy();
        }
    }

    @Override
    public void onPause() {

        if (mCustomEventNative != null) {
            mCustomEventNative.onPause();
        }

        if (mCustomEventBanner != null) {
            mCustomEventBanner.onPause();
        }

        if (mCustomEventInterstitial != null) {
            mCustomEventInterstitial.onPause();
        }
    }

    @Override
    public void onResume() {

        if (mCustomEventNative != null) {
            mCustomEventNative.onResume();
        }

        if (mCustomEventBanner != null) {
            mCustomEventBanner.onResume();
        }

        if (mCustomEventInterstitial != null) {
            mCustomEventInterstitial.onResume();
        }
    }

    @Override
    public void requestBannerAd(Context context, CustomEventBannerListener listener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtra) {
        // No validation happens here; parameter checks, SDK initialization and error reporting all
        // take place inside the delegate.
        mCustomEventBanner = new FacebookCustomEventBanner();
        mCustomEventBanner.requestBannerAd(context, listener, serverParameter, adSize, mediationAdRequest, customEventExtra);
    }

    @Override
    public void requestInterstitialAd(Context context, CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtra) {
        mCustomEventInterstitial = new FacebookCustomEventInterstitial();
        mCustomEventInterstitial.requestInterstitialAd(context, listener, serverParameter, mediationAdRequest, customEventExtra);
    }

    @Override
    public void requestNativeAd(Context context, CustomEventNativeListener listener, String serverParameter, NativeMediationAdRequest nativeAdRequest, Bundle customEventExtraParameters) {
        mCustomEventNative = new FacebookCustomEventNative();
        mCustomEventNative.requestNativeAd(context, listener, serverParameter, nativeAdRequest, customEventExtraParameters);
    }

    /**
     * Does nothing until requestInterstitialAd has run; after that the delegate decides whether
     * the ad is ready to show.
     */
    @Override
    public void showInterstitial() {
        if (mCustomEventInterstitial != null) {
            mCustomEventInterstitial.showInterstitial();
        }
    }

}
