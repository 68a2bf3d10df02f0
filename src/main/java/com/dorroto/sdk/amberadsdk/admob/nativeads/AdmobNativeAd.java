/*
 * Checks the AdMob unit ids, swaps in fixed test ids when the SDK is in test mode, and hands the
 * actual load to a new AdmobAdvancedAd that reports back through the same listener.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.nativead.base.BaseNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.core.state.AdEnableState;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Admob native ad
 */

public class AdmobNativeAd extends BaseNativeAd {

    public AdmobNativeAd(Context context, int adType, int sizeType, String ownWeight, String waterId, String styleId,
                         String adId, ViewBinder adConfig, AdConfigType1 listener) {
        super(context, adType, sizeType, 50002, ownWeight, waterId, styleId, adId, adConfig, listener);
    }

    @Override
    public void loadAd() {
        // Locals, so test mode never overwrites the stored ids; amberPlacementId is not
        // substituted.
        String appId = this.appId;
        String placementId = this.placementId;
        if (AmberAdSdk.getInstance().isTestAd()) {
            appId = "ca-app-pub-3940256099942544";
            placementId = "ca-app-pub-3940256099942544/2247696110";
        }
        // Checked after the test swap, so in test mode this check always passes.
        if (TextUtils.isEmpty(placementId)) {
            AdLog.error("admob native placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }

        if (TextUtils.isEmpty(amberPlacementId)) {
            AdLog.error("admob adUnitId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "adUnitId is null"));
            return;
        }

        // The cast requires enableState to be an AdEnableState. The new object is not kept here;
        // its callbacks reach listener directly.
        AdmobAdvancedAd admobAdvancedAd = new AdmobAdvancedAd(context, adStep, loadMethod, amberAppId, amberPlacementId,
                appId, placementId, config, listener, contextRef, (AdEnableState) enableState);
        admobAdvancedAd.setSizeType(getSizeType());
        admobAdvancedAd.loadAd();
    }
}
