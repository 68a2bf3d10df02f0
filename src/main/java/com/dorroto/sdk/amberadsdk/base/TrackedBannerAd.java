/*
 * Adds a listener, request tracking and exposure tracking to a banner ad. A subclass calls
 * wrapView with its content once that content is ready. wrapView puts the content in an
 * AdViewWrapper that becomes adView and attaches an ExposureTracker to the content. The reporter
 * starts as a tracker built from the constructor's arguments, and setController can replace it,
 * which the loaders do before loading.
 */
package com.dorroto.sdk.amberadsdk.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorroto.sdk.amberadsdk.ad.AdControllerProvider;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureCallback;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker;
import com.dorroto.sdk.amberadsdk.tracking3.AdBiTracker;
import com.dorroto.sdk.amberadsdk.view.AdViewWrapper;

import java.lang.ref.WeakReference;

public abstract class TrackedBannerAd extends BannerAdBase implements AdControllerProvider {

  /**
   * Subclasses set this once a load outcome has been reported, so later outcomes are dropped. It
   * is volatile, so a write from one thread is seen by others.
   */
  protected volatile boolean requestDone;
  protected final AdConfigType2 listener;
  protected AdBiTracker requestHelper;
  protected AdTracker reporter;
  /**
   * 网盟广告位是否已经曝光
   */
  private boolean exposed = false;
  protected Bundle extras = new Bundle();

  protected TrackedBannerAd(Context context, int plfmId, int loadMethod, int adType,
      String amberAppId, String amberAdUnitId, String sdkAppId, String sdkPlacementId, int adSize,
      WeakReference<Context> refer, AdConfigType2 listener) {
    super(context, plfmId, loadMethod, adType, amberAppId, amberAdUnitId, sdkAppId, sdkPlacementId, adSize);
    this.listener = listener;
    this.reporter =
        new AdTracker(plfmId, this.context, this.platformId, this.amberAppId, this.amberPlacementId,
            this.appId, this.placementId, 3, loadMethod, refer);
    this.requestHelper = new AdBiTracker(context, this);
  }

  protected void onExposed() {
  }

  /**
   * 广告位曝光追踪方案
   */
  private void attachExposureTracker(View content) {
    ExposureTracker tracker = new ExposureTracker(content.getContext());
    // The callback gives the tracker a 50 percent visibility threshold and a 1000 ms duration, and
    // lets it read and set the exposed flag.
    tracker.track(content, new ExposureCallback() {
      @Override public void onExposed() {
        exposed = true;
      }

      @Override public boolean isExposed() {
        return exposed;
      }

      @Override public int getMinVisiblePercent() {
        return 50;
      }

      @Override public int getDurationMillis() {
        return 1000;
      }

      @Override public void onClick(View view) {
        // A click notifies the listener, runs the onExposed hook, then stops tracking that view.
        if (listener != null) {
          listener.onAdClicked(TrackedBannerAd.this);
        }
        TrackedBannerAd.this.onExposed();
        tracker.stop(view);
      }
    });
  }

  protected void wrapView(View content)  {
    adView = new AdViewWrapper(context, content, this);
    // The wrapper is built even for null content. Only the tracker is skipped, since it calls
    // content.getContext().
    if(content!=null) {
      attachExposureTracker(content);
    }
  }

  @Override
  public AdTracker getController() {
    return reporter;
  }

  public void setController(AdTracker controller) {
    this.reporter = controller;
  }

  public void setExtras(Bundle extras) {
    this.extras = extras;
  }

}
