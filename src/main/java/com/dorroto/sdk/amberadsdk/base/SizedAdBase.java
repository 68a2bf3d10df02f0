package com.dorroto.sdk.amberadsdk.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;

/**
 * Adds a fixed banner size code to AdBase. The ad classes read this code, and 1003 selects the 250
 * height.
 */
public abstract class SizedAdBase extends AdBase {


  protected final int adSize;

  protected SizedAdBase(Context context, int plfmId, int loadMethod, int adType,
      String amberAppId, String amberAdUnitId, String adxAppId, String adxAdUnitId,
      int adSize, AdConfigType2 listener) {
    super(context, plfmId, loadMethod, 2, adType, amberAppId, amberAdUnitId, adxAppId, adxAdUnitId, listener);
    this.adSize = adSize;
  }
}
