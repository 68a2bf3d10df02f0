/*
 * Adapts the Audience Network SDK to the ad platform layer. initSdk starts the SDK once and
 * forwards its init result to the callback together with this adapter's platform id. createAd
 * turns a request into the ad object for its type code, casting the request and its config to the
 * types each ad class takes.
 */
package com.dorroto.sdk.amberadsdk.facebook;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.AdPlatformCreator;
import com.dorroto.sdk.amberadsdk.AdRequestParams;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtended;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtendedB;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.facebook.banner.FacebookBannerAd;
import com.dorroto.sdk.amberadsdk.facebook.interstitial.FacebookInterstitialAd;
import com.dorroto.sdk.amberadsdk.facebook.nativead.FacebookNativeAd;
import com.dorroto.sdk.amberadsdk.facebook.reward.FacebookRewardAd;
import com.dorroto.sdk.amberadsdk.init.InitCallback;
import com.dorroto.sdk.amberadsdk.init.InitError;
import com.facebook.ads.AudienceNetworkAds;

public class FacebookAdapter extends AdPlatformCreator {
    /**
     * Volatile so other threads see the change. It is set before the SDK reports back, so later
     * calls return early even if that first init fails.
     */
    private volatile boolean initialized;

    @Override
    public void initSdk(Context context, String appId, final InitCallback listener) {
        if (initialized) {
            return;
        }
        initialized = true;
        // onInitStart is sent synchronously, before initialization; success or failure arrives
        // later through the SDK listener.
        if (listener != null) {
            listener.onInitStart();
        }
        AudienceNetworkAds.buildInitSettings(context).withInitListener(new AudienceNetworkAds.InitListener() {
            @Override
            public void onInitialized(AudienceNetworkAds.InitResult initResult) {
                if (listener != null) {
                    if (initResult != null && initResult.isSuccess()) {
                        listener.onInitSuccess(getPlatformId());
                    } else {
                        // A null result is reported as a failure with an empty message.
                        listener.onInitFailure(getPlatformId(), InitError.create(initResult == null ? "" : initResult.getMessage()));
                    }
                }
            }
        }).initialize();
    }

    @Override
    public AdChainNode createAd(Context context, AdRequestParams params) {
        final int adType = params.adType;
        final int adViewWidth = params.adStep;
        final int adViewHeight = params.loadMethod;

        final String virtualAppId = params.amberAppId;
        final String appId = params.amberPlacementId;
        final String adId = params.appId;
        final String location = params.placementId;
        final AdConfigBase adData = params.config;

        // Type 1 requires an AdRequestParamsExtended and type 2 an AdRequestParamsExtendedB, each
        // with a config of the matching interface; any other class fails its cast with a
        // ClassCastException. Types outside 1 to 4 return null.
        switch (adType) {
            // native
            case 1:
                AdRequestParamsExtended adRequestParamsExtended = (AdRequestParamsExtended) params;
                return new FacebookNativeAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, adRequestParamsExtended.nativeInfo, (AdConfigType1) adData);
            // banner
            case 2:
                AdRequestParamsExtendedB adRequestParamsExtendedB = (AdRequestParamsExtendedB) params;
                return new FacebookBannerAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, adRequestParamsExtendedB.bannerInfo, (AdConfigType2) adData);
            // interstitial
            case 3:
                return new FacebookInterstitialAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, (AdListener2) adData);
            // reward
            case 4:
                return new FacebookRewardAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, (AdLoadListener) adData);
        }
        return null;
    }

    /**
     * The identifier initSdk passes to the init callbacks.
     */
    @Override
    public int getPlatformId() {
        return 50001;
    }
}
