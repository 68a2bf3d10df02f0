/*
 * Builds the ad's view once and caches it. getView inflates through createView, wraps the result
 * in an AdViewWrapper, makes a holder, binds clicks to either the whole view or the binder's extra
 * views, and lets the binder's listener fill the holder. It also keeps the tracker handed out by
 * getController, which callers may replace with setController, and a BI tracker built from this
 * ad.
 */
package com.dorroto.sdk.amberadsdk.nativead.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.ad.AdControllerProvider;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.listener.nativead.NativeAdListener2;
import com.dorroto.sdk.amberadsdk.tracking3.AdBiTracker;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.impression.AdTracker;
import com.dorroto.sdk.amberadsdk.view.AdViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewNativeAd extends TimedNativeAd
        implements NativeAdListener2, AdControllerProvider {

    protected final ViewBinder config;
    /**
     * Unlike BaseNativeAd, the listener is stored as given, without a wrapper.
     */
    protected final AdConfigType1 listener;

    protected AdTracker adRequest;
    protected AdBiTracker tracker;

    protected volatile boolean loading;
    protected int sizeType;

    private View adView;

    protected ViewNativeAd(Context context, int source, int screen, int position,
                           String amberAppId, String unitId, String sdkAppId,
                           String placementId, ViewBinder config, AdConfigType1 listener,
                           WeakReference<Context> contextRef) {
        super(context, source, screen, position, amberAppId, unitId, sdkAppId, placementId);
        this.config = config;
        this.listener = listener;
        this.adRequest = new AdTracker(source, this.context, this.platformId,
                this.amberAppId, this.amberPlacementId, this.appId, this.placementId,
                1, screen, contextRef);
        this.tracker = new AdBiTracker(context, this);
    }

    @Override
    public View getView(ViewGroup container) {
        // Later calls skip all binding and return the cached view, so binding and the onBind
        // callback run at most once per successful build.
        if (adView == null) {
            View view = createView(container);
            if (view != null) {
                // A view that already is an AdViewWrapper is kept as it is, so it is never wrapped
                // twice.
                if (view instanceof AdViewWrapper) adView = view;
                else adView = new AdViewWrapper(context, view, this);
            }
            // adView is still null here, so the next getView call tries createView again.
            if (adView == null) return null;

            // The holder is made before clicks are bound, so FlowNativeAd fills the views with ad
            // data first.
            ViewHolder holder = createViewHolder(adView);

            List<View> clickableViews = new ArrayList<>();
            for (int id : config.getExtraViewIds()) {
                clickableViews.add(adView.findViewById(id));
            }

            // The list is empty when the binder lists no extra ids, and then the whole view is
            // bound instead; for example, two extra ids give a two-element list and
            // bindViewAndClickables.
            if (clickableViews.size() == 0) {
                bindViewWithoutClickables(adView);
            } else {
                bindViewAndClickables(adView, clickableViews);
            }

            ViewBinder.ViewBinderListener listener = config.getListener();
            // onBind runs only when both a binder listener and a holder exist; a null holder skips
            // it without notice.
            if (listener != null && holder != null) {
                listener.onBind(this, holder);
            }
        }
        return adView;
    }

    @Override
    public AdTracker getController() {
        return adRequest;
    }

    public void setController(AdTracker controller) {
        this.adRequest = controller;
    }

    public void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }
}
