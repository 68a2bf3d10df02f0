/*
 * Base for banner ads that holds the requested size code and the view to display. Subclasses
 * assign adView, and getView returns it whatever container is passed.
 */
package com.dorroto.sdk.amberadsdk.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.ad.data.AdDataBase;
import com.dorroto.sdk.amberadsdk.ad.base.AdViewProvider;

public abstract class BannerAdBase extends AdDataBase implements AdViewProvider {

  protected int adSize;
  protected View adView;

  public BannerAdBase(Context context, int plfmId, int loadMethod, int adType, String amberAppId,
      String amberAdUnitId, String sdkAppId, String sdkPlacementId, int adSize) {
    super(context, plfmId, loadMethod, 2, adType, amberAppId, amberAdUnitId, sdkAppId, sdkPlacementId);
    this.adSize = adSize;
  }

  @Override public View getView(ViewGroup container) {
    // Returns null until a subclass assigns adView, as wrapView does when a load succeeds.
    return this.adView;
  }

  @Override public int getBannerSize() {
    return this.adSize;
  }


}
