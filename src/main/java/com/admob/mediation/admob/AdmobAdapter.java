/*
 * Bridges Google Mobile Ads custom-event requests for banner, interstitial and native formats to
 * ad units loaded through the Google Mobile Ads SDK itself. Each request method splits
 * serverParameter into a unit id and an app id via AdmobUtils2. It fails with code 1 when the unit
 * id is empty, otherwise initializes MobileAds, builds a consent-aware request with getAdRequest
 * and starts a load whose SDK callbacks are forwarded to the mediation listener. Banner and
 * interstitial objects are kept in fields so the lifecycle methods and showInterstitial can reach
 * them later. Native results are wrapped in AdmobNativeMapper before being handed back.
 */
package com.admob.mediation.admob;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.admob2.AdmobUtils2;
import com.dorroto.sdk.amberadsdk.utils.privacy.PrivacyChecker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitial;
import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;
import com.google.android.gms.ads.mediation.customevent.CustomEventNative;
import com.google.android.gms.ads.mediation.customevent.CustomEventNativeListener;

import java.text.NumberFormat;

@Keep
public class AdmobAdapter implements CustomEventNative, CustomEventBanner, CustomEventInterstitial {

    /**
     * Banner view from the latest requestBannerAd call; onDestroy, onPause and onResume act only
     * on this view, and a later banner request replaces the reference.
     */
    private AdView mAdView;
    /**
     * Interstitial from the latest requestInterstitialAd call, kept so showInterstitial can
     * display it after loading; it stays null until a request passes the unit id check.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Without a listener nothing is loaded, since there would be nowhere to report results. Code 1
     * is the Google SDK's invalid-request code. Once loaded, the AdView itself is handed to the
     * listener as the banner to display; adSize goes straight to the view, so no size mapping
     * happens here.
     */
    @Override
    public void requestBannerAd(Context context, final CustomEventBannerListener listener, String serverParameter, AdSize adSize, MediationAdRequest mediationAdRequest, Bundle customEventExtra) {
        if (listener == null) {
            return;
        }
        String adId = AdmobUtils2.getUnitId(serverParameter);
        String appId = AdmobUtils2.getAppId(serverParameter);
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailedToLoad(1);
            return;
        }
        // MobileAds is initialized on every request, with the app id when serverParameter carries
        // one and without it otherwise.
        if (TextUtils.isEmpty(appId)) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, appId);
        }
        AdRequest adRequest = getAdRequest(context);
        mAdView = new AdView(context);
        mAdView.setAdSize(adSize);
        mAdView.setAdUnitId(adId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                listener.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded(mAdView);
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
        mAdView.loadAd(adRequest);
    }

    /**
     * Same validation and initialization sequence as requestBannerAd, but here the loaded ad is
     * only reported; it stays in mInterstitialAd until showInterstitial displays it.
     */
    @Override
    public void requestInterstitialAd(Context context, final CustomEventInterstitialListener listener, String serverParameter, MediationAdRequest mediationAdRequest, Bundle customEventExtra) {
        if (listener == null) {
            return;
        }
        String adId = AdmobUtils2.getUnitId(serverParameter);
        String appId = AdmobUtils2.getAppId(serverParameter);
        if (TextUtils.isEmpty(adId)) {
            listener.onAdFailedToLoad(1);
            return;
        }
        if (TextUtils.isEmpty(appId)) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, appId);
        }
        AdRequest adRequest = getAdRequest(context);
        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(adId);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                listener.onAdFailedToLoad(errorCode);
            }

            @Override
            public void onAdLeftApplication() {
                listener.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                listener.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }
        });
        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * Only unified native requests are served. The loaded UnifiedNativeAd is converted by
     * AdmobNativeMapper before onAdLoaded. Unlike the banner and interstitial listeners, this
     * AdListener also forwards impressions and calls the superclass hook before forwarding each
     * event.
     */
    @Override
    public void requestNativeAd(final Context context, final CustomEventNativeListener listener, String serverParameter, final NativeMediationAdRequest nativeAdRequest, Bundle customEventExtraParameters) {
        if (listener == null) {
            return;
        }
        String appKey = AdmobUtils2.getAppId(serverParameter);
        String placementKey = AdmobUtils2.getUnitId(serverParameter);
        if (TextUtils.isEmpty(placementKey)) {
            listener.onAdFailedToLoad(1);
            return;
        }
        // nativeAdRequest is read without a null check, so callers must pass one; when
        // isUnifiedNativeAdRequested() is false the request fails with code 1 before any SDK setup.
        boolean unifiedNativeAdRequested = nativeAdRequest.isUnifiedNativeAdRequested();
        if (!unifiedNativeAdRequested) {
            listener.onAdFailedToLoad(1);
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            MobileAds.initialize(context);
        } else {
            MobileAds.initialize(context, appKey);
        }
        AdRequest adRequest = getAdRequest(context);
        AdLoader.Builder builder = new AdLoader.Builder(context, placementKey);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // A null ad is reported as an invalid request rather than passed to the mapper,
                // whose constructor reads from it straight away.
                if (unifiedNativeAd == null) {
                    listener.onAdFailedToLoad(1);
                    return;
                }
                AdmobNativeMapper nativeMapper = new AdmobNativeMapper(context, unifiedNativeAd);
                listener.onAdLoaded(nativeMapper);
            }
        });
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                listener.onAdFailedToLoad(i);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                listener.onAdImpression();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
                listener.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                listener.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                listener.onAdClicked();
            }
        });
        NativeAdOptions.Builder builder1 = new NativeAdOptions.Builder();
        // AdChoices icon placement comes from the AmberAdSdk singleton, so every native ad loaded
        // here follows the app-wide setting.
        int adChoicesPlacement = AmberAdSdk.getInstance().getAdChoicesPlacement();
        builder1.setAdChoicesPlacement(adChoicesPlacement);
        builder1.d(false);
        builder.withNativeAdOptions(builder1.build());
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Does nothing when no interstitial has been requested; whether the ad is ready to display is
     * left to the SDK's InterstitialAd.
     */
    @Override
    public void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show();
        }
    }

    /**
     * Builds the request every load in this class uses. The extras are keyed by Google's
     * com.google.ads.mediation.admob.AdMobAdapter class, not by this similarly named AdmobAdapter,
     * because the SDK reads network extras for its own AdMob adapter from that key.
     */
    private AdRequest getAdRequest(Context context) {
        AdRequest request;
        boolean isLimitAdTrackingEnabled = !PrivacyChecker.isPersonalizedAdAllowed(context);
        if (isLimitAdTrackingEnabled) {
            // Without consent, ask for non-personalized ads.
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            request = builder.build();
        } else {
            request = new AdRequest.Builder().build();
        }
        return request;
    }

    class AdmobNativeMapper extends UnifiedNativeAdMapper {

        AdmobNativeMapper(Context context, UnifiedNativeAd unifiedNativeAd) {
            setHeadline(unifiedNativeAd.getHeadline());
            setBody(unifiedNativeAd.getBody());
            setCallToAction(unifiedNativeAd.getCallToAction());
            setStarRating(unifiedNativeAd.getStarRating());
            setStore(unifiedNativeAd.getStore());
            setIcon(unifiedNativeAd.getIcon());
            setAdvertiser(unifiedNativeAd.getAdvertiser());
            setImages(unifiedNativeAd.getImages());
            // Price is optional. When present it is formatted as a currency string in the device's
            // default locale, so a price of 1.99 under a US locale becomes "$1.99".
            if (unifiedNativeAd.getPrice() != null) {
                NumberFormat format = NumberFormat.getCurrencyInstance();
                String currency = format.format(unifiedNativeAd.getPrice());
                setPrice(currency);
            }
            setExtras(unifiedNativeAd.getExtras());
            // With both overrides false, click handling and impression recording are left to the
            // Google Mobile Ads SDK instead of this mapper.
            setOverrideClickHandling(false);
            setOverrideImpressionRecording(false);
        }
    }
}
