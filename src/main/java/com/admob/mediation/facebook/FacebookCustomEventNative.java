/*
 * Loads a Facebook native ad for AdMob's custom-event mediation. A request is checked first and
 * then waits on the shared Facebook initializer; only when init succeeds is a NativeAd built,
 * given a listener and loaded. The listener relays load, error, click and impression to AdMob, and
 * wraps a loaded ad's texts in a mapper. The last NativeAd built is kept in a field so that
 * onDestroy can free it.
 */
package com.admob.mediation.facebook;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Keep;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

/**
 * Failure codes: 1 for invalid parameters, 0 when SDK initialization fails; the listener may be
 * null.
 */
@Keep
final class FacebookCustomEventNative implements CustomEventNative {

    /**
     * Null until init succeeds and a load starts, so onDestroy has to check it.
     */
    private NativeAd mNativeAd;

    @Override
    public void requestNativeAd(final Context context, final CustomEventNativeListener listener, final String serverParameter, final NativeMediationAdRequest nativeMediationAdRequest, Bundle customEventExtras) {
        // A null context or empty placement id ends the request before any SDK work, and is
        // reported as code 1.
        if (!AdPlatformCreator.isValidRequestParameters(context, serverParameter)) {
            if (listener != null) {
                listener.onAdFailedToLoad(1);
            }
            return;
        }
        // If the SDK is already initialized, the callback runs at once; otherwise this request
        // waits, along with any others, for the single init in flight.
        FacebookInitializer.getInstance().initialize(context, serverParameter, new FacebookInitializer.InitListener() {
            @Override
            public void onInitSuccess() {
                createAndLoadNativeAd(context, serverParameter, nativeMediationAdRequest, listener);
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

    private void createAndLoadNativeAd(Context context, String serverParameter, NativeMediationAdRequest request, final CustomEventNativeListener listener) {
        // Each load replaces whatever ad is in the field, so onDestroy frees only the most recent
        // one.
        final NativeAd nativeAd = new NativeAd(context, serverParameter);
        this.mNativeAd = nativeAd;
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                AdLogger.logError("Failed to load native from Facebook: " + adError.getErrorMessage());
                if (listener != null) {
                    listener.onAdFailedToLoad(InterstitialAdListener.toAdmobErrorCode(adError));
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (listener != null) {
                    // The mapper copies the ad's texts when it is built, so it has to be created
                    // here, after the load, and not before.
                    listener.onAdLoaded(new FacebookNativeMapper(nativeAd));
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                // As with the banner, one click becomes a click, an open and leaving the app.
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdOpened();
                    listener.onAdLeftApplication();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }
        });
        // Mediation settings are applied just before loadAd, so this request carries them.
        AdPlatformCreator.applyRequestSettings(request);
        nativeAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (this.mNativeAd != null) {
            this.mNativeAd.destroy();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    /**
     * The texts of the loaded Facebook ad; Facebook records its own clicks and impressions.
     */
    static class FacebookNativeMapper extends UnifiedNativeAdMapper {

        FacebookNativeMapper(NativeAd nativeAd) {
            setHeadline(nativeAd.getAdHeadline());
            setBody(nativeAd.getAdBodyText());
            setCallToAction(nativeAd.getAdCallToAction());
            setAdvertiser(nativeAd.getAdvertiserName());
            // With both overrides set, AdMob leaves clicks and impression counting to the Facebook
            // ad, which matches the impression callback above.
            setOverrideClickHandling(true);
            setOverrideImpressionRecording(true);
        }
    }
}
