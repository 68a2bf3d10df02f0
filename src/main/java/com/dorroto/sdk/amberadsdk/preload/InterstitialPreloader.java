/*
 * Keeps a pool of preloaded interstitial ads for one app and placement. The pool is refilled once
 * on startWork and then on a repeating one-minute ticker until stopWork. Each entry is a
 * PreloadSlot that starts loading when created; refill tops the list up to poolSize and replaces
 * expired slots. Callers check hasAd, then takeAd removes the front slot, gives it their listener
 * and refills. setPlacement must come first, because fillOne adds nothing while either id is
 * empty.
 */
package com.dorroto.sdk.amberadsdk.preload;

import android.content.Context;
import android.text.TextUtils;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.protocol.manage.IManager;
import com.amber.lib.ticker.TimeTickerManager;
import com.amber.lib.ticker.TimeTickerManager.AbsTimeTickerRunnable;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

import java.util.ArrayList;
import java.util.List;

public class InterstitialPreloader implements IManager<Void> {
  private AbsTimeTickerRunnable refreshTicker;
  private Condition condition;
  private String appId;
  private String placementId;

  public interface Condition {
    boolean isAllowed();
  }

  private static volatile InterstitialPreloader instance;

  private List<PreloadSlot> slots = new ArrayList<>();
  /**
   * A slot expires 2,700,000 ms (45 minutes) after it receives its ad.
   */
  private long cacheDuration = 45 * 60 * 1000;
  private int poolSize = 1;

  private volatile boolean working = false;
  private boolean enabled = true;

  private void fillOne(Context context) {
    if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
      return;
    }
        AdLog.i("加载插屏广告进行缓存 placementID：" + placementId);
    // Every event of this callback is ignored; the caller's own listener is attached later through
    // setListener in takeAd.
    slots.add(new PreloadSlot(context, appId, placementId, new AdCacheCallback() {
      @Override
      public void onAdRequest(AdCacheEntry ad) {

      }

      @Override
      public void onAdLoaded(AdCacheEntry ad) {

      }

      @Override
      public void onLoggingImpression(AdCacheEntry ad) {

      }

      @Override
      public void onAdClicked(AdCacheEntry ad) {

      }

      @Override
      public void onAdClose(AdCacheEntry ad) {

      }

      @Override
      public void onError(String failReason) {

      }

      @Override
      public void onCached(AdCacheEntry ad) {

      }
    }, cacheDuration));
  }

  private void refill(Context context) {
    if (!working) {
      return;
    }

    if (condition != null && !condition.isAllowed()) {
      return;
    }

    // With poolSize 1, an empty list gets one new slot. Otherwise slot 0 is kept unless it is
    // expired, in which case it is removed and a new slot is loaded. A slot still waiting for its
    // ad has loadTime 0 and so counts as expired.
    for (int i = 0; i < poolSize; i++) {
      if (slots.size() < poolSize) {
        fillOne(context);
      } else {
        PreloadSlot slot = slots.get(i);
        if (!slot.isExpired()) {
          continue;
        }
        slots.remove(i);
        fillOne(context);
      }
    }
  }

  public static InterstitialPreloader getInstance() {
    if (instance == null) {
      synchronized (InterstitialPreloader.class) {
        if (instance == null) {
          instance = new InterstitialPreloader();
        }
      }
    }
    return instance;
  }

  /**
   * Expects at least one slot, as get(0) throws on an empty list; the front slot is removed either
   * way, and null is returned when it is expired.
   */
  public AdCacheEntry takeAd(Context context, AdCacheCallback listener) {
    AdCacheEntry ret = null;
    PreloadSlot slot = slots.get(0);
    slots.remove(0);
    if (slot != null) {
      slot.setListener(listener);
      if (!slot.isExpired()) {
        ret = slot.getLoadedAd();
      }
    }
    refill(context);
    return ret;
  }

  public boolean hasAd(Context context) {
    // True only when the front slot holds an ad received less than cacheDuration ago.
    return slots.size() > 0 && slots.get(0).getLoadedAd() != null && !slots.get(0).isExpired();
  }

  /**
   * The app and placement the pool loads for; slots added later use them.
   */
  public void setPlacement(String appId, String placementId) {
    this.appId = appId;
    this.placementId = placementId;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean isWorking(Void... params) {
    return working;
  }

  @Override
  public void startWork(Void... params) {
    if (isWorking(params)) {
      return;
    }
    synchronized (this) {
      Context context = GlobalConfig.getInstance().getGlobalContext();
      // Ticks every 60,000 ms under the class's simple name and refills on each tick.
      refreshTicker = new AbsTimeTickerRunnable(
          context,
          InterstitialPreloader.class.getSimpleName(),
          true,
          true,
          60 * 1000) {
        @Override
        public boolean onPerform(Context context, int rest) {
          AdLog.i("Interstitial cache onPerform");
          refill(context);
          return true;
        }
      };
      TimeTickerManager.getInstance().registerTimeTicker(context, refreshTicker);
      // Set before the first refill, which returns at once while working is false.
      working = true;
      refill(context);
    }
  }

  @Override
  public void stopWork(Void... params) {
    if (!isWorking(params)) {
      return;
    }
    synchronized (this) {
      if (refreshTicker != null) {
        TimeTickerManager.getInstance().unRegisterTimeTicker(GlobalConfig.getInstance()
            .getGlobalContext(), refreshTicker);
      }
      working = false;
    }
  }
}
