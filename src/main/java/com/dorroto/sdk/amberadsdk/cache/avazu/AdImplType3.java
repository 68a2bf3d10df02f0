/*
 * Checks the placement id, then hands the load to a new AvazuInterstitialAd built from this
 * loader's own fields, listener, context reference and extras, so later events reach the listener
 * with that ad, not this loader, as their source.
 */
package com.dorroto.sdk.amberadsdk.cache.avazu;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheResult;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Loader of the Avazu interstitial: an Avazu native creative shown full screen.
 */
public class AdImplType3 extends AdCacheResult {

    public AdImplType3(Context context, int adStep, int loadMethod, String amberAppId,
                       String amberPlacementId, String appId, String placementId,
                       AdListener2 listener) {
        // The platform id is fixed here, the same value AvazuInterstitialAd passes.
        super(context, adStep, loadMethod, 50017, amberAppId, amberPlacementId, appId, placementId,
                listener);
    }

    @Override
    public void loadAd() {
        // A null or empty placement fails at once with this loader as source, and no ad is built.
        if (TextUtils.isEmpty(placementId)) {
            AdLog.error("avazu placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        AvazuInterstitialAd ad = new AvazuInterstitialAd(context, adStep, loadMethod, amberAppId,
                amberPlacementId, appId, placementId, listener, contextRef);
        ad.setExtras(getExtras());
        ad.loadAd();
    }
}
