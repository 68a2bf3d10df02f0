/*
 * Keeps timeout flags that start disabled and are switched on together by setTimeout, and leaves
 * view creation, holder creation and click binding to subclasses such as FlowNativeAd.
 */
package com.dorroto.sdk.amberadsdk.nativead.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;

import java.util.List;

/**
 * Adds a timeout setting and the view-building steps that ViewNativeAd.getView calls in order.
 */
public abstract class TimedNativeAd extends NativeAdData {

    protected boolean timeoutEnabled = false;
    /**
     * Defaults to 60 * 1000 = 60000 milliseconds, which applies only if setTimeout is never
     * called.
     */
    protected long timeoutMillis = 60 * 1000;
    protected boolean timeoutSet = false;

    public TimedNativeAd(Context context, int source, int screen, int position, String amberAppId,
                         String unitId, String sdkAppId, String placementId) {
        super(context, source, screen, position, amberAppId, unitId, sdkAppId, placementId);
    }

    public boolean isTimeoutEnabled() {
        return timeoutEnabled;
    }

    /**
     * Any value is accepted, including zero or negative, and both flags turn on together; nothing
     * here turns them off again.
     */
    public void setTimeout(long timeout) {
        this.timeoutMillis = timeout;
        this.timeoutEnabled = true;
        this.timeoutSet = true;
    }

    /**
     * May return null, in which case getView returns null and tries again on its next call.
     */
    protected abstract View createView(ViewGroup container);

    protected abstract void bindViewWithoutClickables(View view);

    /**
     * Receives the views found from the binder's extra ids, and runs instead of
     * bindViewWithoutClickables only when that list is non-empty.
     */
    protected abstract void bindViewAndClickables(View view, List<View> clickableViews);

    protected abstract ViewHolder createViewHolder(View view);
}
