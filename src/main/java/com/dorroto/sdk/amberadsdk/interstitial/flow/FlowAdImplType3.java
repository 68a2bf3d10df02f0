/*
 * Loads the in-house creative only if it has a jump link. When it does, all of this loader's
 * request values, its extras and its context reference go to a FlowInterstitialAd, and that ad's
 * load is started. When it doesn't, a failure is reported to the listener and no ad is created.
 * FlowInterstitialAd passes the same fixed 50010 to its own superclass.
 */
package com.dorroto.sdk.amberadsdk.interstitial.flow;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheResult;

/**
 * Loader of the in-house ("flow") interstitial: the creative comes with the config.
 */
public class FlowAdImplType3 extends AdCacheResult {
    private final FlowAdData flowAdData;

    public FlowAdImplType3(Context context, int adStep, int loadMethod, String amberAppId,
                           String amberPlacementId, String appId, String placementId,
                           AdListener2 listener, FlowAdData flowAdData) {
        super(context, adStep, loadMethod, 50010, amberAppId, amberPlacementId, appId, placementId,
                listener);
        this.flowAdData = flowAdData;
    }

    @Override
    public void loadAd() {
        // Null data and an empty link both fail here, before any request is reported to the
        // listener.
        if (flowAdData == null || TextUtils.isEmpty(flowAdData.getJumpLink())) {
            listener.onAdFailed(AdError2.fromMessage(this, "flow ad has no jump link"));
            return;
        }
        FlowInterstitialAd ad = new FlowInterstitialAd(context, adStep, loadMethod, amberAppId,
                amberPlacementId, appId, placementId, listener, contextRef, flowAdData);
        // The extras are copied before loadAd, so the new ad already carries them when its
        // callbacks fire.
        ad.setExtras(getExtras());
        ad.loadAd();
    }
}
