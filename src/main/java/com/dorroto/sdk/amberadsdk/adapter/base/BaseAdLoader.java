/*
 * Abstract loader base that builds its AdTracker and AdBiTracker from fields set by the BaseAd
 * constructor and exposes the tracker through AdControllerProvider.
 */
package com.dorroto.sdk.amberadsdk.adapter.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.AdControllerProvider;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdLoadListener;
import com.dorroto.sdk.amberadsdk.ad.base.BaseAd;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;
import com.dorroto.sdk.amberadsdk.tracking3.AdBiTracker;

import java.lang.ref.WeakReference;

public abstract class BaseAdLoader extends BaseAd implements AdControllerProvider {

    protected volatile boolean destroyed;
    protected AdLoadListener listener;
    protected AdTracker controller;
    protected AdBiTracker helper;

    public BaseAdLoader(Context context, int code, int adType, int step, String appId, String sdkUnitId,
                        String sdkAppId, String orderId, AdLoadListener listener, WeakReference<Context> contextWeakReference) {
        super(context, code, adType, step, appId, sdkUnitId, sdkAppId, orderId);
        this.listener = listener;
        // Runs after super(), so context, platformId and the id fields are already set; 4 and 1
        // are fixed tracker arguments.
        this.controller = new AdTracker(code, this.context, this.platformId, this.amberAppId, this.amberPlacementId, this.appId, this.placementId, 4, 1, contextWeakReference);
        // Receives this before subclass constructors run, so subclass fields are still unset at
        // this point.
        this.helper = new AdBiTracker(context, this);
    }

    @Override
    public AdTracker getController() {
        return controller;
    }

    /**
     * Replaces what getController returns.
     */
    public void setController(AdTracker controller) {
        this.controller = controller;
    }
}
