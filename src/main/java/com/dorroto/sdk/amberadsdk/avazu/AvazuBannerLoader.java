/*
 * Checks the placement ID, picks real or test IDs, then builds an AvazuBannerAd, gives it this
 * loader's tracker and starts its load. The listener passed on is the ChainListener from
 * SizedAdBase, so the ad's load outcome goes to the chain flow.
 */
package com.dorroto.sdk.amberadsdk.avazu;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.base.SizedAdBase;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

public class AvazuBannerLoader extends SizedAdBase {

  public AvazuBannerLoader(Context context, int plfmId, int loadMethod, String adLocationId,
      String adMobId, String sdkAppId, String sdkPlacementId,
      int adSize, AdConfigType2 listener) {
    super(context, plfmId, loadMethod, 50017, adLocationId, adMobId, sdkAppId,
        sdkPlacementId, adSize, listener);
  }

  @Override
  public void loadAd() {
    // A null or empty placement ID fails at once, and no ad is built.
    if (TextUtils.isEmpty(this.placementId)) {
      AdLog.error("avazu placementId is null");
      listener.onAdFailed(AdError2.fromMessage(this,"placementId is null"));
      return;
    }
    String appId = this.appId;
    String placementId = this.placementId;
    // In test mode both IDs are replaced only in these locals, and the fields keep the configured
    // values.
    if(AmberAdSdk.getInstance().isTestAd()){
      placementId = "YOUR_AVAZU_TEST_ID";
      appId = "YOUR_AVAZU_TEST_ID";
    }
    AvazuBannerAd bannerAd = new AvazuBannerAd(context, adStep, loadMethod, amberAppId, amberPlacementId,
        appId, placementId, adSize,
        contextRef, listener);
    bannerAd.setController(getController());
    bannerAd.loadAd();
  }
}
