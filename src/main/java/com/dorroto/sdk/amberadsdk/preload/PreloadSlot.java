/*
 * Holds one interstitial ad loaded through a CachedAdController, recording the ad and when it
 * arrived so the pool can tell whether it is still usable. Controller events go to the callback
 * given at construction. The load, click, close and impression events also go to a second listener
 * set later with setListener.
 */
package com.dorroto.sdk.amberadsdk.preload;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.core.AdItem;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.cache2.CachedAdController;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;

public class PreloadSlot {
  private AdCacheEntry loadedAd;
  private AdCacheCallback listener;

  /**
   * Stays 0 until an ad is received, which makes isExpired true for a slot that is still loading.
   */
  private long loadTime = 0;
  private long cacheDuration;

  PreloadSlot(Context context, String appid, String placementid,
              final AdCacheCallback listener, long cacheDuration) {
    this.cacheDuration = cacheDuration;
    CachedAdController controller = new CachedAdController(context, appid, placementid,
        new AdListener2<AdItem>() {
          @Override
          public void onAdRequest(AdItem ad) {
            listener.onAdRequest((AdCacheEntry) ad);
          }

          @Override
          public void onAdLoaded(AdItem ad) {
            // The late listener stays null until setListener is called, hence the check; the
            // constructor's listener is always called.
            if (PreloadSlot.this.listener != null) {
              PreloadSlot.this.listener.onAdLoaded((AdCacheEntry) ad);
            }
            listener.onAdLoaded((AdCacheEntry) ad);
          }

          @Override
          public void onAdFailed(AdError2 failReason) {
            listener.onError(failReason.getErrorMessage());
          }

          @Override
          public void onAdClicked(AdItem ad) {
            if (PreloadSlot.this.listener != null) {
              PreloadSlot.this.listener.onAdClicked((AdCacheEntry) ad);
            }
            listener.onAdClicked((AdCacheEntry) ad);
          }

          @Override
          public void onAdReceived(AdItem ad) {
            listener.onCached((AdCacheEntry) ad);

            // Stores the ad and stamps the time; isExpired measures from this moment.
            loadedAd = (AdCacheEntry) ad;
            loadTime = System.currentTimeMillis();
          }

          @Override
          public void onAdClosed(AdItem ad) {
            if (PreloadSlot.this.listener != null) {
              PreloadSlot.this.listener.onAdClose((AdCacheEntry) ad);
            }
            listener.onAdClose((AdCacheEntry) ad);
          }

          @Override
          public void onAdImpression(AdItem ad) {
            if (PreloadSlot.this.listener != null) {
              PreloadSlot.this.listener.onLoggingImpression((AdCacheEntry) ad);
            }
            listener.onLoggingImpression((AdCacheEntry) ad);
          }
        });
    controller.setEnabled(false);
    // Loading starts right away, so creating a slot is what begins a request.
    controller.load();
  }

  public boolean isExpired() {
    // With a duration of 2,700,000 ms, an ad received at time T counts as expired from T +
    // 2,700,000 on.
    return System.currentTimeMillis() - loadTime >= cacheDuration;
  }

  public AdCacheEntry getLoadedAd() {
    return loadedAd;
  }

  public void setListener(AdCacheCallback listener) {
    this.listener = listener;
  }
}
