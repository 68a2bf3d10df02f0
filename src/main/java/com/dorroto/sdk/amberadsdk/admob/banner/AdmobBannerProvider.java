/*
 * Checks the AdMob placement id and starts one banner load per call. Each loadAd builds a new
 * AdmobBannerAd from this provider's identifiers, listener and extras, then starts its load. In
 * test-ad mode fixed test ids replace the configured ones, and an empty placement id fails the
 * listener without building an ad.
 */
package com.dorroto.sdk.amberadsdk.admob.banner;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.base.SizedAdBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

public class AdmobBannerProvider extends SizedAdBase {

    public AdmobBannerProvider(Context context, int adStep, int loadMethod,
                               String amberAppId, String amberPlacementId, String appId,
                               String placementId,
                               int timeout,
                               AdConfigType2 config) {
        super(context, adStep, loadMethod, 50002, amberAppId, amberPlacementId, appId,
                placementId, timeout, config);
    }

    @Override
    public void loadAd() {
        String appId = this.appId;
        String placementId = this.placementId;

        // Test mode swaps the ids only in local copies, so the appId and placementId fields keep
        // their configured values.
        if (AmberAdSdk.getInstance().isTestAd()) {
            appId = "ca-app-pub-3940256099942544";
            placementId = "ca-app-pub-3940256099942544/6300978111";
        }

        // A null or empty id fails here, and the method returns before any ad object or request
        // exists.
        if (TextUtils.isEmpty(placementId)) {
            AdLog.error("admob placementId is null");
            listener
                    .onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        AdmobBannerAd ad = new AdmobBannerAd(
                context, adStep, loadMethod, amberAppId, amberPlacementId, appId, placementId,
                adSize, contextRef, listener);
        // Extras are copied onto the new ad before its load starts, so they are already set while
        // that request runs.
        ad.setExtras(getExtras());
        ad.loadAd();
    }

}
