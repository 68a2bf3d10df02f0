/*
 * Validates the flow request and, on success, builds a FlowNativeAd from the stored FlowAdData and
 * loads it at once. Each failed check reports through the wrapped listener and stops. The built ad
 * gets a tracker from this loader, plus the images, jump link, referrer and, when a message is
 * found, its text.
 */
package com.dorroto.sdk.amberadsdk.nativead.flow;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.data.FlowMsg;
import com.dorroto.sdk.amberadsdk.nativead.base.BaseNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.AdUtils;
import com.dorroto.sdk.amberadsdk.utils.NetworkUtils;

public class FlowNativeAdLoader extends BaseNativeAd {
    private FlowAdData flowAdData;

    public FlowNativeAdLoader(Context context, int source, int position, String amberAppId,
                              String unitId, String sdkAppId, String placementId,
                              ViewBinder config, AdConfigType1 listener, FlowAdData flowAdData) {
        // position is passed as screen and 50010 as position, the same value FlowNativeAd uses.
        super(context, source, position, 50010, amberAppId, unitId,
                sdkAppId, placementId, config, listener);
        this.flowAdData = flowAdData;
    }

    @Override
    public void loadAd() {
        // Checks run in this order and stop at the first failure: unit id, placement id, flow
        // data, then network. Each failure goes through the wrapper to notifyFailed.
        if (TextUtils.isEmpty(amberPlacementId)) {
            AdLog.warn("flow adUnitId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "adUnitId is null"));
            return;
        }

        if (TextUtils.isEmpty(placementId)) {
            AdLog.warn("flow native placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }

        if (flowAdData == null) {
            AdLog.warn("FlowAdData is null");
            listener.onAdFailed(AdError2.fromMessage(this, "Flow ad data is null"));
            return;
        }

        // For example, with both ids set and flow data present but no network, only this check
        // fails and no ad is built.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            AdLog.warn("the network is unavailable");
            listener.onAdFailed(AdError2.fromMessage(this, "the network is unavailable"));
            return;
        }

        // The loader's adStep and loadMethod become the ad's source and screen, amberPlacementId
        // its unit id and appId its sdk app id; the listener passed here is already the wrapper.
        FlowNativeAd flowAd = new FlowNativeAd(context, adStep, loadMethod, amberAppId, amberPlacementId, appId, placementId,
                config, listener, contextRef);
        // getController builds a new tracker on each call, so this ad gets its own instance.
        flowAd.setController(getController());
        flowAd.setFlowAdData(flowAdData);

        //先设置iconImageUrl、mainImageUrl和jumpLink
        flowAd.setIconImageUrl(flowAdData.getIconImg());
        flowAd.setMainImageUrl(flowAdData.getMainImg());
        flowAd.setJumpLink(flowAdData.getJumpLink());

        //设置消息内容
        FlowMsg flowMsg = AdUtils.getFlowMsg(flowAdData);
        // When no message is found, title, description and call to action stay null and reach the
        // binder as null.
        if (flowMsg != null) {
            flowAd.setTitle(flowMsg.getTitle());
            flowAd.setDescription(flowMsg.getDesc());
            flowAd.setCallToAction(flowMsg.getCallToAction());
        }
        // Fires onAdLoaded and onAdFilled synchronously before this method returns.
        flowAd.loadAd();
    }
}
