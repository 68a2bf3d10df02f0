package com.dorroto.sdk.amberadsdk.avazu;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.base.SizedAdBase;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Checks the placement id, builds an AvazuBannerAd for it and starts its load.
 */
public class AvazuBannerLoader extends SizedAdBase {

  public AvazuBannerLoader(Context context, int plfmId, int loadMethod, String adLocationId,
      String adMobId, String sdkAppId, String sdkPlacementId,
      int adSize, AdConfigType2 listener) {
    super(context, plfmId, loadMethod, 50017, adLocationId, adMobId, sdkAppId,
        sdkPlacementId, adSize, listener);
  }

  @Override
  public void loadAd() {
    // A null or empty placement id is reported through onError, and no ad is created.
    if (TextUtils.isEmpty(sdkPlacementId)) {
      AdLog.error("avazu placementId is null");
      config.onError(AdError2.createWithMessage(this,"placementId is null"));
      return;
    }
    String appId = sdkAppId;
    String placementId = sdkPlacementId;
    // In test mode both the app id and the placement id are replaced by the test id.
    if(AmberAdSdk.getInstance().isTestAd()){
      placementId = "YOUR_AVAZU_TEST_ID";
      appId = "YOUR_AVAZU_TEST_ID";
    }
    AvazuBannerAd bannerAd = new AvazuBannerAd(context, platform, loadMethod, amberAppId, amberAdUnitId,
        appId, placementId, adSize,
        reference, config);
    // The controller is set before loading starts.
    bannerAd.setController(getAdController());
    bannerAd.loadAd();
  }
}
