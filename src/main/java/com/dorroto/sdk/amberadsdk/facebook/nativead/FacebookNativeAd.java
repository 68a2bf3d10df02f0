/*
 * Front loader for the native ad: it checks the placement id and the ViewBinder layout, then
 * builds a FacebookNativeViewAd with them, gives it this loader's controller and starts its load;
 * that object then reports to the listener.
 */
package com.dorroto.sdk.amberadsdk.facebook.nativead;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.nativead.base.BaseNativeAd;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;

/**
 * Checks the placement id and layout, builds a FacebookNativeViewAd and starts its load.
 */
public class FacebookNativeAd extends BaseNativeAd {

    public FacebookNativeAd(Context context, int step, int loadMethod, String amberAppId,
                            String unitId, String sdkAppId, String placementId,
                            ViewBinder config, AdConfigType1 listener) {
        super(context, step, loadMethod, 50001, amberAppId, unitId, sdkAppId, placementId,
                config, listener);
    }

    @Override
    public void loadAd() {
        // A null binder fails the same way as an empty id, since the view ad reads its layout and
        // slot ids from the binder.
        if (TextUtils.isEmpty(placementId) || config == null) {
            AdLog.warn("facebook native placementId is null");
            listener.onAdFailed(AdError2.fromMessage(this, "placementId is null"));
            return;
        }
        FacebookNativeViewAd nativeAd = new FacebookNativeViewAd(context, adStep, loadMethod,
                amberAppId, amberPlacementId, appId, placementId, config, listener, contextRef);
        // Set before loadAd so the view ad uses this loader's controller during its load.
        nativeAd.setController(getController());
        nativeAd.loadAd();
    }
}
