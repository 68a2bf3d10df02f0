/*
 * Builds a banner from FlowAdData that is already in hand, with no external ad view. The
 * constructor inflates a layout picked by size. loadAd fills in the title, description and
 * call-to-action text and the images, sets a click handler on the call-to-action, then wraps the
 * view and reports it loaded. All of this runs in one synchronous call, so the listener gets
 * onAdRequest and onAdLoaded back to back, and this class reports no failure.
 */
package com.dorroto.sdk.amberadsdk.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2;
import com.dorroto.sdk.amberadsdk.base.TrackedBannerAd;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.data.FlowMsg;
import com.dorroto.sdk.amberadsdk.imageloader.ImageLoader;
import com.dorroto.sdk.amberadsdk.res.AdLayoutIds;
import com.dorroto.sdk.amberadsdk.res.AdResourceIds;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.AdUtils;

import java.lang.ref.WeakReference;

public class FlowBannerAd extends TrackedBannerAd {

  private View bannerView;
  private FlowAdData flowAdData;

  FlowBannerAd(Context context, int plfmId, int loadMethod, String amberAppId, String amberAdUnitId,
      String sdkAppId, String sdkPlacementId, int adSize,
      WeakReference<Context> refer, AdConfigType2 listener, FlowAdData flowAdData) {
    // Ad type 50010 is fixed here, matching FlowBannerLoader.
    super(context, plfmId, loadMethod, 50010, amberAppId, amberAdUnitId, sdkAppId,
        sdkPlacementId, adSize, refer, listener);
    this.flowAdData = flowAdData;
    this.initView();
  }

  protected void initView() {
    AdLog.info("FlowBannerAd initAd");
    // size 1003 uses the 250 layout, every other size the 50 one
    int layoutId;
    switch (adSize) {
      case 1001:
        layoutId = AdLayoutIds._default_flow_banner_ad_layout_50;
        break;
      case 1003:
        layoutId = AdLayoutIds._default_flow_banner_ad_layout_250;
        break;
      default:
        layoutId = AdLayoutIds._default_flow_banner_ad_layout_50;
        break;
    }
    bannerView =
        LayoutInflater.from(context).inflate(layoutId, null, false);
    AdLog.debug("FlowBannerAd placementId = " + placementId);
  }

  protected void loadAd() {
    AdLog.info("FlowBannerAd loadAd");
    // onAdRequest is reported before the views are filled, and onAdLoaded after wrapping, so one load
    // gives exactly one of each.
    listener.onAdRequest(this);
    ImageView iconIv = bannerView.findViewById(AdResourceIds.mFlowBannerIconIv);
    TextView titleTv = bannerView.findViewById(AdResourceIds.mFlowBannerTitleTv);
    TextView descTv = bannerView.findViewById(AdResourceIds.mFlowBannerDescTv);
    TextView ctaTv = bannerView.findViewById(AdResourceIds.mFlowBannerCtaTv);
    ImageView mainIv = bannerView.findViewById(AdResourceIds.mFlowBannerMainIv);
    FlowMsg msg = AdUtils.getFlowMsg(flowAdData);
    // If getFlowMsg returns null, the text views keep their layout defaults, but the images, the
    // click handler and the load report still run.
    if (msg != null) {
      titleTv.setText(msg.getTitle());
      descTv.setText(msg.getDesc());
      ctaTv.setText(msg.getCallToAction());
    }
    ImageLoader imageLoader = ImageLoader.INSTANCE;
    imageLoader.display(bannerView, iconIv, flowAdData.getIconImg());
    // Only the main image view is checked for null, and the other views are used directly.
    if (mainIv != null) {
      imageLoader.display(bannerView, mainIv, flowAdData.getMainImg());
    }
    ctaTv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // A tap on the call-to-action opens the jump link with the referrer campaign, then reports
        // a click.
        AdUtils.openLink(context, flowAdData.getJumpLink(),
            flowAdData.getReferrerCampaign());
        listener.onAdClicked(FlowBannerAd.this);
      }
    });
    // Wrapping comes before onAdLoaded so getView() returns the wrapper when the listener asks for
    // it.
    this.wrapView(bannerView);
    listener.onAdLoaded(this);
  }

  @Override
  protected void destroyAd() {
    release();
  }
}
