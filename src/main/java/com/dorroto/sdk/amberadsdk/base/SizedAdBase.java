/*
 * Base for ad loaders that carry a banner size code and a listener. The caller's listener is
 * wrapped in a ChainListener. A subclass that calls listener.onAdLoaded or onAdFailed therefore
 * reaches the inherited notifyLoaded and notifyFailed, while request, close and click events go
 * straight to the caller. getController builds a new tracker on every call from the loader's own
 * fields.
 */
package com.dorroto.sdk.amberadsdk.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;

public abstract class SizedAdBase extends AdBase {


  protected final int adSize;
  protected final AdConfigType2 listener;

  protected SizedAdBase(Context context, int plfmId, int loadMethod, int adType,
      String amberAppId, String amberAdUnitId, String adxAppId, String adxAdUnitId,
      int adSize, AdConfigType2 listener) {
    super(context, plfmId, loadMethod, 2, adType, amberAppId, amberAdUnitId, adxAppId, adxAdUnitId);
    this.adSize = adSize;
    // Subclasses hand this wrapped listener to the ads they build, so the ad's callbacks follow
    // the same routing.
    this.listener = new ChainListener(listener);
  }

  /**
   * A tracker for the ad this loader builds.
   */
  public AdTracker getController() {
    return new AdTracker(adStep, context, platformId, amberAppId, amberPlacementId, appId,
        placementId, 3, loadMethod, contextRef);
  }

  /**
   * Hands the load outcome to the chain's flow; every other event goes to the caller's listener.
   */
  private class ChainListener implements AdConfigType2<Ad> {
    private final AdConfigType2 target;

    ChainListener(AdConfigType2 target) {
      this.target = target;
    }

    @Override public void onAdRequest(Ad ad) {
      target.onAdRequest(ad);
    }

    @Override public void onAdLoaded(Ad ad) {
      notifyLoaded(ad);
    }

    @Override public void onAdFailed(AdError2 error) {
      notifyFailed(error);
    }

    @Override public void onAdClosed(Ad ad) {
      target.onAdClosed(ad);
    }

    @Override public void onAdClicked(Ad ad) {
      target.onAdClicked(ad);
    }
  }
}
