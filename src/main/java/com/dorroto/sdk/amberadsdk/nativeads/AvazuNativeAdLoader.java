/*
 * Checks a native ad request and, if it passes, starts it with the Avazu SDK. The placement id,
 * config, amber ad unit id and network are checked in turn; each failure reports through
 * listener.onAdFailed and returns before any ad is created. In test mode both SDK ids are replaced
 * with fixed test ids. An AvazuNativeAd is then built, given the controller, and told to load, and
 * its results reach the caller through the same listener.
 */
package com.dorroto.sdk.amberadsdk.nativeads;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.nativead.base.BaseNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.NetworkUtils;

public class AvazuNativeAdLoader extends BaseNativeAd {

    public AvazuNativeAdLoader(Context context, int adType, int adSize, String amberAppId, String amberAdUnitId,
                               String sdkAppId, String sdkPlacementId, ViewBinder adConfig, AdConfigType1 listener) {
        super(context, adType, adSize, 50017, amberAppId, amberAdUnitId,
                sdkAppId, sdkPlacementId, adConfig, listener);
    }

    @Override
    public void loadAd() {
        // A null config is reported with the same "placementId is null" message as an empty
        // placement id.
        if (TextUtils.isEmpty(this.placementId) || this.config == null) {
            AdLog.warn("avazu native placementId is null");
            this.listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        if (TextUtils.isEmpty(this.amberPlacementId)) {
            AdLog.warn("avazu adUnitId is null");
            this.listener.onAdFailed(AdError2.fromMessage(this, "adUnitId is null"));
            return;
        }
        // 检测网络连接是否可用
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            AdLog.warn("the network is unavailable");
            this.listener.onAdFailed(AdError2.fromMessage(this, "the network is unavailable"));
            return;
        }
        String sdkAppId = this.appId;
        String sdkPlacementId = this.placementId;
        // Only the SDK-side ids are replaced in test mode; the amber app and ad unit ids stay as
        // configured.
        if (AmberAdSdk.getInstance().isTestAd()) {
            sdkAppId = "amber_avazu_api_test";
            sdkPlacementId = "amber_avazu_api_test";
        }
        // adStep and loadMethod fill the adType and adSize parameters of AvazuNativeAd. The
        // loader's own listener is passed on, so load results go straight to the caller.
        AvazuNativeAd avazuNativeAd = new AvazuNativeAd(
                this.context,
                this.adStep,
                this.loadMethod,
                this.amberAppId,
                this.amberPlacementId,
                sdkAppId,
                sdkPlacementId,
                this.config,
                this.listener,
                this.contextRef
        );
        // Must come before loadAd, because the failure callback calls adRequest.reportError.
        avazuNativeAd.setController(getController());
        // 开始广告请求
        avazuNativeAd.loadAd();
    }
}
