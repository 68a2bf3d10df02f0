/*
 * Validates a flow banner request before building the ad. It checks, in this order, that the
 * placement ID is non-empty, the FlowAdData is non-null and the network is available. The first
 * check that fails reports onAdFailed with its own message and returns. When all three pass, it
 * builds a FlowBannerAd from this loader's fields and wrapped listener and loads it.
 */
package com.dorroto.sdk.amberadsdk.flow;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.base.SizedAdBase;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.NetworkUtils;

public class FlowBannerLoader extends SizedAdBase {

  /**
   * Set once by the constructor, and the same object goes to every FlowBannerAd this loader
   * builds.
   */
  private FlowAdData flowAdData;

  public FlowBannerLoader(Context context, int plfmId, int loadMethod, String adLocationId,
      String adMobId, String sdkAppId, String sdkPlacementId,
      int adSize, AdConfigType2 listener, FlowAdData flowAdData) {
    super(context, plfmId, loadMethod, 50010, adLocationId, adMobId, sdkAppId, sdkPlacementId,
        adSize, listener);
    this.flowAdData = flowAdData;
  }

  @Override
  public void loadAd() {
    if (TextUtils.isEmpty(placementId)) {
      AdLog.error("flow placementId is null");
      listener.onAdFailed(AdError2.fromMessage(FlowBannerLoader.this, "placementId is null"));
      return;
    }
    if (flowAdData == null) {
      AdLog.error("flow ad data is null");
      listener.onAdFailed(AdError2.fromMessage(FlowBannerLoader.this, "FlowAdData is null"));
      return;
    }
    if (!NetworkUtils.isNetworkAvailable(context)) {
      AdLog.error("the network is unavailable");
      listener.onAdFailed(AdError2.fromMessage(FlowBannerLoader.this, "the network is unavailable"));
      return;
    }
    // Unlike AvazuBannerLoader, this loader does not swap in test IDs, so the configured IDs are
    // used as they are.
    FlowBannerAd bannerAd = new FlowBannerAd(context, adStep, loadMethod, amberAppId,
        amberPlacementId, appId, placementId, adSize,
        contextRef, listener, flowAdData);
    // The controller is attached before loadAd(), which reports onAdRequest and onAdLoaded within the
    // same call.
    bannerAd.setController(getController());
    bannerAd.loadAd();
  }
}
