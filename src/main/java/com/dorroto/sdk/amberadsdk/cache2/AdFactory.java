/*
 * Builds the ad object for an ad request. createAdForRequest packs one AdData record and a
 * listener into AdRequestParams with ad type 3, then hands them to createAd. createAd picks a
 * class by platform ID and then by ad type. Two platform IDs, 50010 and 50017, are handled here.
 * Any other ID goes to the AdPlatformCreator registered for it in AmberAdSdk. Combinations that
 * match nothing give null, and createAdForRequest passes that null on unchanged.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AdPlatformCreator;
import com.dorroto.sdk.amberadsdk.AdRequestParams;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtended;
import com.dorroto.sdk.amberadsdk.AdRequestParamsExtendedB;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.avazu.AvazuBannerLoader;
import com.dorroto.sdk.amberadsdk.flow.FlowBannerLoader;
import com.dorroto.sdk.amberadsdk.cache.avazu.AdImplType3;
import com.dorroto.sdk.amberadsdk.data.AdData;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheResult;
import com.dorroto.sdk.amberadsdk.interstitial.flow.FlowAdImplType3;
import com.dorroto.sdk.amberadsdk.nativeads.AvazuNativeAdLoader;
import com.dorroto.sdk.amberadsdk.nativead.flow.FlowNativeAdLoader;

public class AdFactory {

    /**
     * Chooses a class first by platformID and then by requestParams.adType. The typed fields are
     * read by casting requestParams and its config to the type each class needs, so a params
     * object of the wrong subclass fails with ClassCastException instead of returning null.
     */
    private static AdBase createAd(int platformID, Context context, AdRequestParams requestParams) {
        int adType = requestParams.adType;
        switch (platformID) {
            case 50010: {
                // A null extraData passes this cast and is rejected on the next line. Any type
                // other than FlowAdData throws ClassCastException.
                FlowAdData flowAdData = (FlowAdData) requestParams.extraData;
                // With no FlowAdData or an empty jump link, no Flow ad is built. The break leaves
                // the outer switch, so the registry lookup under default is not tried either, and
                // the result is null.
                if (flowAdData == null || TextUtils.isEmpty(flowAdData.getJumpLink())) {
                    break;
                }
                switch (adType) {
                    case 1:
                        // Ad type 1 needs an AdRequestParamsExtended to supply nativeInfo, and ad
                        // type 2 needs an AdRequestParamsExtendedB to supply bannerInfo.
                        return new FlowNativeAdLoader(context, requestParams.adStep, requestParams.loadMethod, requestParams.amberAppId, requestParams.amberPlacementId,
                                requestParams.appId, requestParams.placementId, ((AdRequestParamsExtended) requestParams).nativeInfo,
                                (AdConfigType1) requestParams.config, flowAdData);
                    case 2:
                        return new FlowBannerLoader(context, requestParams.adStep, requestParams.loadMethod, requestParams.amberAppId, requestParams.amberPlacementId,
                                requestParams.appId, requestParams.placementId, ((AdRequestParamsExtendedB) requestParams).bannerInfo,
                                (AdConfigType2) requestParams.config, flowAdData);
                    case 3:
                        return new FlowAdImplType3(context, requestParams.adStep, requestParams.loadMethod, requestParams.amberAppId, requestParams.amberPlacementId,
                                requestParams.appId, requestParams.placementId, (AdListener2) requestParams.config, flowAdData);
                }
                // Reached for any ad type other than 1, 2 or 3, which leads to the null return.
                break;
            }
            case 50017: {
                switch (adType) {
                    case 1:
                        return new AvazuNativeAdLoader(context, requestParams.adStep, requestParams.loadMethod, requestParams.amberAppId, requestParams.amberPlacementId, requestParams.appId, requestParams.placementId, ((AdRequestParamsExtended) requestParams).nativeInfo, (AdConfigType1) requestParams.config);
                    case 2:
                        return new AvazuBannerLoader(context, requestParams.adStep, requestParams.loadMethod, requestParams.amberAppId, requestParams.amberPlacementId, requestParams.appId, requestParams.placementId, ((AdRequestParamsExtendedB) requestParams).bannerInfo, (AdConfigType2) requestParams.config);
                    case 3:
                        return new AdImplType3(context, requestParams.adStep, requestParams.loadMethod, requestParams.amberAppId,
                                requestParams.amberPlacementId, requestParams.appId, requestParams.placementId,
                                (AdListener2) requestParams.config);
                }
                break;
            }
            default: {
                // The SDK-wide creator registry is consulted only for platform IDs not handled
                // above. If no creator is registered, the result is null.
                AdPlatformCreator creator = (AdPlatformCreator) AmberAdSdk.getInstance().getAdPlatformCreators().get(platformID);
                if (creator != null) {
                    return (AdBase) creator.createAd(context, requestParams);
                }
                break;
            }
        }

        return null;
    }


    /**
     * Because the ad type is fixed at 3, only FlowAdImplType3, AdImplType3 or a registered creator
     * can come back from here. A non-null result that is not an AdCacheResult throws
     * ClassCastException on the final cast, while null passes through.
     */
    static AdCacheResult createAdForRequest(Context context, int apiId, int requestType, String sourceId, AdData data, AdListener2 listener) {
        AdRequestParams.Builder builder = AdRequestParams.newBuilder();
        builder.setApiId(apiId);
        builder.setRequestType(requestType);
        builder.setAdType(3);
        builder.setSourceId(sourceId);
        // The AdData unit ID becomes the amber placement ID. App ID and placement ID are copied as
        // they are.
        builder.setAmberPlacementId(data.getUnitId());
        builder.setAppId(data.getAppId());
        builder.setPlacementId(data.getPlacementId());
        builder.setExtraData(data.getExtraData());
        builder.setOptions(data.getOptions());
        builder.setListener(listener);
        AdRequestParams requestParams = builder.build();
        AdBase result = createAd(data.getPlatformId(), context, requestParams);
        return (AdCacheResult) result;
    }
}
