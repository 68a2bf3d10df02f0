package com.dorroto.sdk.amberadsdk.nativead.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;

/**
 * Base for native ad loaders; it keeps the ViewBinder that describes the ad layout for the ads it
 * creates.
 */
public abstract class BaseNativeAd extends AdBase {

    protected final ViewBinder config;

    protected BaseNativeAd(Context context, int source, int screen, int position,
                           String amberAppId, String unitId, String sdkAppId,
                           String placementId, ViewBinder config, AdConfigType1 listener) {
        // The fourth argument is always 1, the same value NativeAdData passes to its own super
        // constructor.
        super(context, source, screen, 1, position, amberAppId,
                unitId, sdkAppId, placementId, listener);
        this.config = config;
    }

}
