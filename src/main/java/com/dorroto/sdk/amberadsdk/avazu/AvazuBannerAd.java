/*
 * Wraps an external banner AdView as a tracked banner ad. The constructor builds the view and
 * registers its listener, loadAd() starts the request, and destroyAd() tears it down. The listener
 * maps the view's request, load, failure and click callbacks onto the AdConfigType2 listener. A
 * shared requestDone flag lets only the first load outcome through, whether it is a success or a
 * failure.
 */
package com.dorroto.sdk.amberadsdk.avazu;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.base.TrackedBannerAd;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.avazusdk.banner.AdSize;
import com.dorroto.sdk.avazusdk.banner.AdView;
import com.dorroto.sdk.avazusdk.base.Ad;
import com.dorroto.sdk.avazusdk.base.AdError;
import com.dorroto.sdk.avazusdk.base.AdListener;

import java.lang.ref.WeakReference;

public class AvazuBannerAd extends TrackedBannerAd {

  private final String tag = AvazuBannerAd.class.getSimpleName();
  private AdView adView4;

  protected AvazuBannerAd(Context context, int plfmId, int loadMethod, String amberAppId,
      String amberAdUnitId, String adxAppId, String adxAdUnitId,
      int adSize, WeakReference<Context> refer, AdConfigType2 listener) {
    // Ad type 50017 is fixed here, and AvazuBannerLoader passes the same value to its own base.
    super(context, plfmId, loadMethod, 50017, amberAppId, amberAdUnitId, adxAppId,
        adxAdUnitId, adSize, refer, listener);
    initAd();
  }

  protected void initAd() {
    AdLog.info(
        tag + "initAd==>AmberAppId " + amberAppId + " AmberAdUnitId " + amberPlacementId +
            " SdkAppId " + appId + " SdkPlacementId " + placementId);

    // size 1003 uses the 250 height banner, every other size the 50 height one
    AdSize adSize;
    switch (this.adSize) {
      case 1001:
        adSize = AdSize.BANNER_HEIGHT_50;
        break;
      case 1003:
        adSize = AdSize.BANNER_HEIGHT_250;
        break;
      default:
        adSize = AdSize.BANNER_HEIGHT_50;
        break;
    }
    // destroy the previous AdView, if any
    if (this.adView4 != null) {
      this.adView4.destroy();
      this.adView4 = null;
    }
    // The view gets the app and placement IDs held by the base class, which the loader may already
    // have replaced with test IDs.
    this.adView4 = new AdView(this.context, appId, placementId, adSize);

    this.adView4.setAdListener(new AdListener() {
      @Override public void onAdRequest(Ad ad) {
        AvazuBannerAd.this.listener.onAdRequest(AvazuBannerAd.this);
      }

      @Override public void onAdLoadSuccess(Ad ad) {
        // Success and failure share requestDone, so once either has fired, any later success or
        // failure from the same view is dropped.
        if(!AvazuBannerAd.this.requestDone){
          AvazuBannerAd.this.requestDone = true;
          // Wrapping comes before onAdLoaded so getView() already returns the wrapper when the
          // listener asks for it.
          wrapView(AvazuBannerAd.this.adView4);
          AvazuBannerAd.this.listener.onAdLoaded(AvazuBannerAd.this);
        }
      }

      @Override public void onAdLoadFailure(Ad ad, AdError adError) {
        if(!AvazuBannerAd.this.requestDone) {
          AvazuBannerAd.this.requestDone = true;
          // The SDK error code and message become an AdError2 for the listener, and the message
          // also goes to the reporter, which the loader may have replaced through setController.
          AvazuBannerAd.this.listener.onAdFailed(AdError2.fromCode(AvazuBannerAd.this,
              adError.getErrorCode(), adError.getErrorMessage()));
          AvazuBannerAd.this.reporter.reportError(adError.getErrorMessage());
        }
      }

      @Override public void onAdShow(Ad ad) {

      }

      @Override public void onAdClicked(Ad ad) {
        // Clicks are not gated by requestDone, so every click is forwarded.
        AvazuBannerAd.this.listener.onAdClicked(AvazuBannerAd.this);
      }

      @Override public void onAdClose(Ad ad) {

      }
    });
  }


  protected void loadAd() {
    AdLog.info(tag+" loadAd");
    // adView4 is set by initAd() in the constructor, so it is non-null here.
    this.adView4.loadAd();
  }

  @Override
  protected void destroyAd() {
    if(this.adView4 !=null) {
      this.adView4.destroy();
    }
    this.release();
  }

}
