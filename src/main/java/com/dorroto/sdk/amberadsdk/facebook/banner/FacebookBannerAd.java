/*
 * Front loader for the banner: it rejects an empty placement id, otherwise builds an
 * FBNativeBannerAd from the same ids, size and context reference and lets that object do the
 * network load and report to the same listener.
 */
package com.dorroto.sdk.amberadsdk.facebook.banner;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.base.SizedAdBase;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Checks the placement id, builds an FBNativeBannerAd for it and starts its load.
 */
public class FacebookBannerAd extends SizedAdBase {

  public FacebookBannerAd(Context context, int plfmId, int loadMethod, String amberAppId,
      String amberAdUnitId, String sdkAppId, String sdkPlacementId, int adSize,
      AdConfigType2 listener) {
    super(context, plfmId, loadMethod, 50001, amberAppId, amberAdUnitId, sdkAppId,
        sdkPlacementId, adSize, listener);
  }

  @Override
  public void loadAd() {
    // TextUtils.isEmpty is true for null and for an empty id, so either ends the request here with
    // a failure and no network call.
    if (TextUtils.isEmpty(placementId)) {
      AdLog.error("facebook placementId is null");
      listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
      return;
    }
    FBNativeBannerAd bannerAd = new FBNativeBannerAd(context, adStep, loadMethod, amberAppId,
        amberPlacementId, appId, placementId, adSize, contextRef, listener);
    // Handed over before loadAd so the banner has this loader's controller from the start of its
    // load.
    bannerAd.setController(getController());
    bannerAd.loadAd();
  }
}
