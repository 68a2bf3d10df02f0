/*
 * Loads several ad candidates in parallel for one slot and shows the best-ranked one inside a
 * single RelativeLayout container, with a lower priority number ranking higher. Each candidate
 * reports through onAdLoadSuccess or onAdLoadFailure. The first success goes to the
 * ParallelListener together with a proxy ad. Later, better-ranked successes only swap the child
 * view of the same container. The proxy classes delegate ids, priority and destruction to the
 * loaded ad while returning the shared container as their view, and isExhausted becomes true once
 * every rank below the held ad has failed.
 */
package com.dorroto.sdk.amberadsdk.ad.parallel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.listener.AdDataListener;
import com.dorroto.sdk.amberadsdk.ad.base.AdViewProvider;
import com.dorroto.sdk.amberadsdk.ad.listener.nativead.NativeAdListener2;
import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.base.BannerAdBase;
import com.dorroto.sdk.amberadsdk.base.TrackedBannerAd;
import com.dorroto.sdk.amberadsdk.cache.AdCacheManager;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.nativead.base.NativeAdData;
import com.dorroto.sdk.amberadsdk.nativead.base.TimedNativeAd;
import com.dorroto.sdk.amberadsdk.nativead.base.ViewNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.names.AdPlatformNames;
import com.dorroto.sdk.amberadsdk.banner.AdViewContainer;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureCallback;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

class AdLoadController
    implements AdAdapter<AdChainNode, NativeAdListener2>, Exhaustible {

  private final ReentrantLock lock = new ReentrantLock();
  /**
   * Platform names of failed candidates in arrival order, joined with '#' into the one error sent
   * when every candidate has failed.
   */
  private final List<String> loadedIds = new ArrayList<>();
  /**
   * Number of failures that means all candidates failed; it comes from the constructor's priority
   * argument, so it has to match how many candidates report.
   */
  private final int expectedCount;
  private final ParallelListener listener;
  private final ViewGroup container;
  private Ad adSource;
  private Ad displayedAd;
  /**
   * allLoaded backs isExhausted; finished stops the failure path from reporting and is set by any
   * success or by the final failure.
   */
  private boolean allLoaded, finished = false;
  /**
   * bestPriority is the rank of the ad now held, MAX_VALUE until one arrives; loadedCount is
   * incremented only on failures.
   */
  private volatile int bestPriority = Integer.MAX_VALUE, loadedCount = 0;
  /**
   * Set by the exposure callback and read back through isExposed; one flag shared by every tracker
   * this controller starts.
   */
  private boolean viewShown;
  /**
   * Ranks that have failed so far; nextPriority is the smallest rank counting up from 0 that is
   * not among them.
   */
  private final Set<Integer> reportedPriorities = new HashSet<>();
  private int nextPriority = 0;

  public AdLoadController(Context context, int sourceType, int adType, String placementId,
      String unitId, int width, int priority, ParallelListener listener) {
    expectedCount = priority;
    this.listener =  listener;
    // The one view every proxy hands out; winning ads are swapped into it as better ones load.
    container = new RelativeLayout(context);
    // Type 1 is wrapped as express, 2 as native and 5 as a view ad. Any other value leaves
    // adSource null, so onAdLoadSuccess sets no loaded ad and passes null to the listener.
    switch (adType) {
      case 1:
        adSource = new ExpressAdProxy(context, sourceType, placementId, unitId, this);
        break;
      case 2:
        adSource = new NativeAdProxy(context, sourceType, placementId, unitId, width, this);
        break;
      case 5:
        adSource = new ViewAdProxy(context, sourceType, placementId, unitId, width, this);
        break;
      default:
        break;
    }
  }

  @Override
  public void onAdLoadFailure(AdChainNode node, AdError2 error) {
    // This rank bookkeeping runs before the finished check, so exhaustion is still tracked after a
    // success has stopped failure reporting.
    reportedPriorities.add(node.getPriority());
    // advance to the lowest priority that has not reported yet
    while (reportedPriorities.contains(nextPriority)) {
      ++nextPriority;
    }
    // Example with ranks 0, 1 and 2: rank 1 has loaded, so bestPriority is 1; when rank 0 then
    // fails, nextPriority moves to 1 and matches, so nothing left can outrank the shown ad.
    if (bestPriority == nextPriority) {
      allLoaded = true;
    }
    if (finished) return;
    lock.lock();
    try {
      ++loadedCount;
      loadedIds.add(error.getPlatformName());
      // every candidate failed: report the joined platform names as one error
      if (loadedCount == expectedCount) {
        if (null != listener) {
          // The node passed along is the last one to fail.
          listener.onAdLoadFailure(node, AdError2.fromMessage(TextUtils.join("#", loadedIds)));
        }
        finished = true;
      }
    } finally {
      lock.unlock();
    }
  }

  @Override
  public boolean isExhausted() {
    return allLoaded;
  }

  /**
   * The callback marks viewShown on exposure and supplies 1000 and 50 as its duration and
   * visible-percent figures. On a click it reports onAdShow to the listener with the proxy, then
   * stops the tracker on the clicked view.
   */
  private void trackExposure(AdChainNode node, View view) {
    final ExposureTracker tracker = new ExposureTracker(view.getContext());
    tracker.track(view, new ExposureCallback() {
      @Override
      public void onExposed() {
        viewShown = true;
      }

      @Override
      public boolean isExposed() {
        return viewShown;
      }

      @Override
      public void onClick(View v) {
        if (null != listener) listener.onAdShow(node, adSource);
        tracker.stop(v);
      }

      @Override
      public int getDurationMillis() {
        return 1000;
      }

      @Override
      public int getMinVisiblePercent() {
        return 50;
      }
    });
  }

  public View getContainer() {
    return container;
  }

  @Override
  public void onAdLoadSuccess(AdChainNode node, NativeAdListener2 adViewProviderAd) {
    lock.lock();
    try {
      // Only a strictly better rank replaces the current ad; an equal or worse one goes to the
      // else branch and is released at once.
      if (node.getPriority() < bestPriority) {
        bestPriority = node.getPriority();
        if (bestPriority == nextPriority) {
          allLoaded = true;
        }
        // The proxy is pointed at the winner so its ids, priority and destroy follow the ad now on
        // screen.
        if (adSource instanceof ExpressAdProxy) {
          ((ExpressAdProxy) adSource).setLoadedAd(adViewProviderAd);
        } else if (adSource instanceof NativeAdProxy){
          ((NativeAdProxy) adSource).setLoadedAd(adViewProviderAd);
        } else if (adSource instanceof ViewAdProxy) {
          ((ViewAdProxy) adSource).setLoadedAd(adViewProviderAd);
        }
        // With finished false, only the first success reaches this point, unless all failures
        // already arrived and ended it. The listener therefore hears about one ad and one tracker
        // starts, while later better ads only replace the container's child.
        if (!finished && null != listener) {
          listener.onAdLoadSuccess(node, adSource);
          trackExposure(node, container);
        }
        container.removeAllViews();
        // The ad builds its own view with a null parent; if it returns no view, the container
        // stays empty after removeAllViews.
        View adView = adViewProviderAd.getView(null);
        if (null != adView) {
          // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, centred in the container.
          RelativeLayout.LayoutParams layoutParams =
              new RelativeLayout.LayoutParams(-1, -2);
          layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
          container.addView(adView, layoutParams);
        }
        // The displaced ad is released before the winner takes its place; on the first success
        // displayedAd is still null.
        AdCacheManager.getInstance().release(displayedAd, 1);
        displayedAd = adViewProviderAd;
      } else {
        AdCacheManager.getInstance().release(adViewProviderAd, 1);
      }
      // This is set on every call, including when the ad was outranked. After any ad has arrived,
      // the failure path in onAdLoadFailure never reports.
      finished = true;
    } finally {
      lock.unlock();
    }
  }

  private static class ExpressAdProxy extends ViewNativeAd {

    private AdDataListener loadedAd;
    private AdLoadController owner;

    public ExpressAdProxy(Context context, int sourceType, String placementId, String unitId,
        AdLoadController owner) {
      super(context, -1, sourceType, 0, placementId, unitId, "", "", null, null, new WeakReference<>(context));
      this.owner = owner;
    }

    void setLoadedAd(NativeAdListener2 ad) {
      // The cast throws ClassCastException if the winner is not an AdDataListener; a non-null
      // winner also lends its controller as this proxy's adRequest.
      AdDataListener dataAd = (AdDataListener) ad;
      loadedAd = dataAd;
      if (null != dataAd) {
        adRequest = ((ViewNativeAd) dataAd).getController();
        setPriority(loadedAd.getLoadPriority());
      }
      // Text, images and links are copied only from NativeAdData winners, read through casts to
      // ViewNativeAd.
      if (ad instanceof NativeAdData) {
        setTitle(((ViewNativeAd) loadedAd).getTitle());
        setDescription(((ViewNativeAd) loadedAd).getDescription());
        setMainImageUrl(((ViewNativeAd) loadedAd).getMainImageUrl());
        setIconImageUrl(((ViewNativeAd) loadedAd).getIconImageUrl());
        setAdChoiceUrl(((ViewNativeAd) loadedAd).getAdChoiceUrl());
        setCallToAction(((ViewNativeAd) loadedAd).getCallToAction());
        setJumpLink(((ViewNativeAd) loadedAd).getJumpLink());
        setReferrer(((ViewNativeAd) loadedAd).getReferrer());
      }
    }

    /**
     * Before any ad is set, these getters fall back to source type 0, empty ids and priority -1.
     */
    @Override
    public int getSourceType() {
      return null == loadedAd ? 0 : loadedAd.getSourceType();
    }

    @Override
    public View getView(ViewGroup container) {
      return owner.getContainer();
    }

    @Override
    protected View createView(ViewGroup container) {
      return null;
    }

    @Override
    protected void bindViewWithoutClickables(View view) {
      // do nothing
    }

    @Override
    protected void bindViewAndClickables(View view, List<View> clickableViews) {
      // do nothing
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
      return null;
    }

    @Override
    public String getAdId() {
      return null == loadedAd ? "" : loadedAd.getAdId();
    }

    @Override
    public String getRequestId() {
      return null == loadedAd ? "" : loadedAd.getRequestId();
    }

    @Override
    public int getPriority() {
      return null == loadedAd ? -1 : loadedAd.getPriority();
    }

    @Override
    protected void destroyAd() {
      if (null != loadedAd) {
        loadedAd.destroy();
      }
      release();
    }
  }

  private static class NativeAdProxy extends TrackedBannerAd {

    private AdViewProvider loadedAd;
    private AdLoadController owner;

    public NativeAdProxy(Context context, int sourceType, String placementId, String unitId,
        int adType, AdLoadController owner) {
      super(context, -1, sourceType, 0, placementId, unitId, "", "",
          adType, new WeakReference<>(context), null);
      this.owner = owner;
    }

    void setLoadedAd(NativeAdListener2 ad) {
      AdViewProvider viewAd = (AdViewProvider) ad;
      loadedAd = viewAd;
      if (null != viewAd) {
        // The winner's controller becomes this proxy's reporter, so the cast requires a
        // TrackedBannerAd winner.
        reporter = ((TrackedBannerAd) viewAd).getController();
        setPriority(loadedAd.getLoadPriority());
      }
    }

    @Override
    public int getSourceType() {
      return null == loadedAd ? 0 : loadedAd.getSourceType();
    }

    @Override
    public View getView(ViewGroup container) {
      return owner.getContainer();
    }

    @Override
    public String getAdId() {
      return null == loadedAd ? "" : loadedAd.getAdId();
    }

    @Override
    public String getRequestId() {
      return null == loadedAd ? "" : loadedAd.getRequestId();
    }

    @Override
    public int getPriority() {
      return null == loadedAd ? -1 : loadedAd.getPriority();
    }

    @Override
    protected void destroyAd() {
      if (null != loadedAd) {
        loadedAd.destroy();
      }
      release();
    }
  }

  private static class ViewAdProxy extends AdViewContainer {

    private AdViewContainer loadedAd;
    private AdLoadController owner;

    public ViewAdProxy(Context context, int sourceType, String placementId, String unitId,
        int adType, AdLoadController owner) {
      super(context, -1, sourceType, 0, placementId, unitId, "", "",
          adType);
      this.owner = owner;
    }

    void setLoadedAd(NativeAdListener2 ad) {
      AdViewContainer viewAd = (AdViewContainer) ad;
      loadedAd = viewAd;
      if (null != viewAd) {
        setPriority(viewAd.getLoadPriority());
      }
    }

    @Override
    public int getSourceType() {
      return null == loadedAd ? 0 : loadedAd.getSourceType();
    }

    @Override
    public View getView(ViewGroup container) {
      return owner.getContainer();
    }

    @Override
    public String getAdId() {
      return null == loadedAd ? "" : loadedAd.getAdId();
    }

    @Override
    public String getPlatformName() {
      return null == loadedAd ? AdPlatformNames.getPlatformName(0) : loadedAd.getPlatformName();
    }

    @Override
    public String getRequestId() {
      return null == loadedAd ? "" : loadedAd.getRequestId();
    }

    @Override
    public int getPriority() {
      return null == loadedAd ? -1 : loadedAd.getPriority();
    }

    @Override
    protected void destroyAd() {
      if (null != loadedAd) {
        loadedAd.destroy();
      }
      release();
    }

    @Override
    public boolean isBannerAd() {
      return false;
    }

    @Override
    public BannerAdBase getBannerAd() {
      return null == loadedAd || (!loadedAd.isBannerAd()) ? null : loadedAd.getBannerAd();
    }

    @Override
    public boolean isNativeAdContent() {
      return false;
    }

    @Override
    public TimedNativeAd getNativeAdContent() {
      return null == loadedAd || (!loadedAd.isNativeAdContent()) ? null : loadedAd.getNativeAdContent();
    }

    @Override
    public boolean isDataAd() {
      return false;
    }

    @Override
    public AdCacheEntry getDataAd() {
      return null == loadedAd || (!loadedAd.isDataAd()) ? null  : loadedAd.getDataAd();
    }

    @Override
    public Ad getContent() {
      return null == loadedAd ? null : loadedAd.getContent();
    }
  }
}
