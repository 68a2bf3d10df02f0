/*
 * Registers AdMob as an ad platform. The constructor stores the adaptive banner height in pixels
 * in the platform extras. initSdk starts the Mobile Ads SDK at most once and reports progress
 * through an optional callback. createAd maps a numeric ad type to the matching AdMob provider or
 * loader.
 */
package com.dorroto.sdk.amberadsdk.admob2;

import android.content.Context;

import com.amber.lib.config.GlobalConfig;
import com.dorroto.sdk.amberadsdk.AdPlatformCreator;
import com.dorroto.sdk.amberadsdk.AdRequestParams;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtended;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtendedB;
import com.dorroto.sdk.amberadsdk.admob.banner.AdmobBannerProvider;
import com.dorroto.sdk.amberadsdk.admob.interstitial.AdmobInterstitialProvider;
import com.dorroto.sdk.amberadsdk.admob.nativeads.AdmobNativeAd;
import com.dorroto.sdk.amberadsdk.admob.AdMobAdLoader;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.init.InitCallback;
import com.dorroto.sdk.amberadsdk.init.InitError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * AdmobAdSdk initializes admob and provides an interface of ad creation for admob platform.
 */
public class AdmobAdSdk extends AdPlatformCreator {

    public AdmobAdSdk() {
        super();
        Context context = GlobalConfig.getInstance().getGlobalContext();
        // The height comes from the same adaptive size that banners use, measured with the global
        // context. For example, if that size is 50 dp tall at density 3, the stored value is 150
        // pixels.
        getExtras().putInt("key_admob_adaptive_ad_size_height", AdmobUtils2.getAdSize(context).getHeightInPixels
                (context));
    }

    /**
     * Volatile so that a write on one thread is visible to initSdk calls on other threads.
     */
    private volatile boolean initialized;

    @Override
    public void initSdk(Context context, String appId, final InitCallback callback) {
        // The flag is set before initialization starts, so any later call returns at once, even if
        // the first attempt threw.
        if (!initialized) {
            initialized = true;
            if (callback != null) {
                callback.onInitStart();
            }
            try {
                // Success is reported once the completion listener fires; the per-adapter status
                // it receives is not inspected.
                MobileAds.initialize(context,
                        new OnInitializationCompleteListener() {

                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                if (callback != null) {
                                    callback.onInitSuccess(getPlatformId());
                                }
                            }

                        });

            } catch (Exception e) {
                // Only an exception thrown synchronously by initialize lands here; the callback is
                // told of the failure with this platform's id.
                if (callback != null) {
                    callback.onInitFailure(getPlatformId(), InitError.create("Init " +
                            "Exception"));
                }
            }
        }
    }

    @Override
    public int getPlatformId() {
        // The same number each AdMob ad class passes to its superclass constructor.
        return 50002;
    }

    @Override
    public AdChainNode createAd(Context context, AdRequestParams adRequestParams) {
        int adType = adRequestParams.adType;
        int adStep = adRequestParams.adStep;
        int loadMethod = adRequestParams.loadMethod;
        String amberAppId = adRequestParams.amberAppId;
        String amberPlacementId = adRequestParams.amberPlacementId;
        String appId = adRequestParams.appId;
        String placementId = adRequestParams.placementId;
        AdConfigBase config = adRequestParams.config;

        // 1: native, 2: banner, 3: interstitial
        switch (adType) {
            case 1:
                // Native and banner requests need the extended parameter subtypes, and each config
                // must be the matching listener type, or these casts throw ClassCastException.
                AdRequestParamsExtended adRequestParamsExtended = (AdRequestParamsExtended)
                        adRequestParams;
                return new AdmobNativeAd(context, adStep, loadMethod, amberAppId, amberPlacementId,
                        appId, placementId,
                        adRequestParamsExtended.nativeInfo, (AdConfigType1) config);
            case 2:
                AdRequestParamsExtendedB adRequestParamsExtended2 = (AdRequestParamsExtendedB)
                        adRequestParams;
                return new AdmobBannerProvider(context, adStep, loadMethod, amberAppId,
                        amberPlacementId, appId, placementId, adRequestParamsExtended2.bannerInfo,
                        (AdConfigType2) config);
            case 3:
                return new AdmobInterstitialProvider(context, adStep, loadMethod,
                        amberAppId, amberPlacementId, appId, placementId, (AdListener2) config);
            // Type 4 builds an AdMobAdLoader with the config cast to AdLoadListener.
            case 4:
                return new AdMobAdLoader(context, adStep, loadMethod,
                        amberAppId, amberPlacementId, appId, placementId, (AdLoadListener) config);
            // Any other type gets null, so callers must handle a missing node.
            default:
                return null;
        }
    }

}
