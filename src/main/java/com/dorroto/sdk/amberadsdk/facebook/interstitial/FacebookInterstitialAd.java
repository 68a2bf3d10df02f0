/*
 * Front loader for the interstitial: after checking the placement id it builds an FbInterstitialAd
 * wired to this loader's chain listener, copies the extras into it and starts its load; that
 * FbInterstitialAd is what the listener later passes on.
 */
package com.dorroto.sdk.amberadsdk.facebook.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheResult;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Loader of the Audience Network interstitial.
 */
public class FacebookInterstitialAd extends AdCacheResult {

    public FacebookInterstitialAd(Context context, int adStep, int loadMethod, String amberAppId,
                                  String amberPlacementId, String appId, String placementId,
                                  AdListener2 listener) {
        super(context, adStep, loadMethod, 50001, amberAppId, amberPlacementId, appId, placementId,
                listener);
    }

    @Override
    public void loadAd() {
        // A null or empty id fails at once, and no FbInterstitialAd is built.
        if (TextUtils.isEmpty(placementId)) {
            AdLog.error("facebook placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        // listener here is the wrapping ChainListener, so the new ad's load outcome goes through
        // the chain flow before reaching the caller.
        FbInterstitialAd ad = new FbInterstitialAd(context, adStep, loadMethod, amberAppId,
                amberPlacementId, appId, placementId, listener, contextRef);
        ad.setExtras(getExtras());
        ad.loadAd();
    }
}
