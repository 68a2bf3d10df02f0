package com.dorroto.sdk.amberadsdk.facebook;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.AdPlatform;
import com.dorroto.sdk.amberadsdk.AdRequestParams;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtended;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtendedB;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.config.types.AdConfigBase;
import com.dorroto.sdk.amberadsdk.ad.config.types.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.config.types.AdConfigType2;
import com.dorroto.sdk.amberadsdk.ad.config.types.AdConfigType3;
import com.dorroto.sdk.amberadsdk.ad.config.types.AdListener2;
import com.dorroto.sdk.amberadsdk.facebook.banner.FacebookBannerAd;
import com.dorroto.sdk.amberadsdk.facebook.interstitial.FacebookInterstitialAd;
import com.dorroto.sdk.amberadsdk.facebook.nativead.FacebookNativeAd;
import com.dorroto.sdk.amberadsdk.facebook.reward.FacebookRewardAd;
import com.dorroto.sdk.amberadsdk.init.AdError;
import com.dorroto.sdk.amberadsdk.init.InitCallback;
import com.facebook.ads.AudienceNetworkAds;

/**
 * Creates Audience Network ad nodes and reports under platform id 50001.
 */
public class FacebookAdapter extends AdPlatform {
    /**
     * The flag is set before SDK init completes, so repeat calls return at once, even after a
     * failed init.
     */
    private volatile boolean initialized;

    @Override
    public void initialize2(Context context, String appId, final InitCallback listener) {
        if (initialized) {
            return;
        }
        initialized = true;
        if (listener != null) {
            listener.onStart();
        }
        // The listener gets onStart first, then exactly one of onSuccess or onFailure. A null
        // result counts as a failure with an empty message.
        AudienceNetworkAds.buildInitSettings(context).withInitListener(new AudienceNetworkAds.InitListener() {
            @Override
            public void onInitialized(AudienceNetworkAds.InitResult initResult) {
                if (listener != null) {
                    if (initResult != null && initResult.isSuccess()) {
                        listener.onSuccess(getPlatformId());
                    } else {
                        listener.onFailure(getPlatformId(), AdError.create(initResult == null ? "" : initResult.getMessage()));
                    }
                }
            }
        }).initialize();
    }

    @Override
    public AdChainNode createAd(Context context, AdRequestParams params) {
        // adType is 1 native, 2 banner, 3 interstitial or 4 reward; any other value returns null.
        final int adType = params.adType;
        final int adViewWidth = params.adViewWidth;
        final int adViewHeight = params.adViewHeight;

        final String virtualAppId = params.virtualAppId;
        final String appId = params.appId;
        final String adId = params.adId;
        final String location = params.location;
        final AdConfigBase adData = params.adData;

        switch (adType) {
            // native
            case 1:
                // Native and banner require params to be the matching extended subclass, and
                // adData must be the matching config type, or the cast throws ClassCastException.
                AdRequestParamsExtended adRequestParamsExtended = (AdRequestParamsExtended) params;
                return new FacebookNativeAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, adRequestParamsExtended.extras, (AdConfigType1) adData);
            // banner
            case 2:
                AdRequestParamsExtendedB adRequestParamsExtendedB = (AdRequestParamsExtendedB) params;
                return new FacebookBannerAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, adRequestParamsExtendedB.extras, (AdConfigType2) adData);
            // interstitial
            case 3:
                return new FacebookInterstitialAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, (AdListener2) adData);
            // reward
            case 4:
                return new FacebookRewardAd(context, adViewWidth, adViewHeight, virtualAppId, appId, adId, location, (AdConfigType3) adData);
        }
        return null;
    }

    /**
     * The same id is passed to the init callbacks.
     */
    @Override
    public int getPlatformId() {
        return 50001;
    }
}
