/*
 * Checks the AdMob placement id and starts one interstitial load per call. Each loadAd builds a
 * new AdmobInterstitialAd from this provider's identifiers, listener, context reference and
 * extras, then loads it. Test-ad mode swaps in fixed test ids, and a null or empty placement id
 * fails the listener before any ad is built.
 */
package com.dorroto.sdk.amberadsdk.admob.interstitial;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheResult;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

public class AdmobInterstitialProvider extends AdCacheResult {

    public AdmobInterstitialProvider(Context context, int adStep, int loadMethod,
                                     String amberAppId, String amberPlacementId, String appId,
                                     String placementId,
                                     AdListener2 adListener2) {
        super(context, adStep, loadMethod, 50002, amberAppId, amberPlacementId, appId, placementId,
                adListener2);
    }

    @Override
    public void loadAd() {
        String appId = this.appId;
        String placementId = this.placementId;

        // The test ids replace only the local copies used below; the fields are not changed.
        if (AmberAdSdk.getInstance().isTestAd()) {
            appId = "ca-app-pub-3940256099942544";
            placementId = "ca-app-pub-3940256099942544/1033173712";
        }

        if (TextUtils.isEmpty(placementId)) {
            AdLog.error("admob placementId is null");
            listener
                    .onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        // The provider's listener is passed on, so load, click, impression and close callbacks
        // from the new ad go to the same listener.
        AdmobInterstitialAd ad = new AdmobInterstitialAd(
                context, adStep, loadMethod, amberAppId, amberPlacementId, appId, placementId,
                listener, contextRef);
        ad.setExtras(getExtras());
        ad.loadAd();
    }

}
