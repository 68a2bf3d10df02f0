/*
 * Loads one Facebook NativeAd and renders it into the layout named by the ViewBinder. On load the
 * headline, body and call to action are copied into the base ad; later createView inflates the
 * layout, bindViewAndClickables puts MediaViews in its media and icon slots and registers the
 * clickable views with the NativeAd, and createViewHolder fills the text views from the copied
 * values. Clicks and impressions come back from the NativeAd and go to both the listener and the
 * tracker.
 */
package com.dorroto.sdk.amberadsdk.facebook.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.nativead.base.ViewNativeAd;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.view.binder.AdViewHelper;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewReplacer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

/**
 * Native ad backed by a Facebook NativeAd, rendered into the ViewBinder's layout. Only the first
 * load result is reported.
 */
class FacebookNativeViewAd extends ViewNativeAd {

    private final NativeAd nativeAd;

    FacebookNativeViewAd(Context context, int step, int loadMethod, String amberAppId,
                         String unitId, String sdkAppId, String placementId, ViewBinder config,
                         AdConfigType1 listener, WeakReference<Context> contextRef) {
        super(context, step, loadMethod, 50001, amberAppId, unitId, sdkAppId, placementId, config,
                listener, contextRef);
        nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // loading is set by whichever of onAdLoaded or onError runs first, so the other
                // one, or a repeat, is ignored.
                if (!loading) {
                    loading = true;
                    // The texts are copied here so createViewHolder can fill the layout's text
                    // views without going back to the NativeAd.
                    setTitle(nativeAd.getAdHeadline());
                    setDescription(nativeAd.getAdBodyText());
                    setCallToAction(nativeAd.getAdCallToAction());
                    FacebookNativeViewAd.this.listener.onAdLoaded(FacebookNativeViewAd.this);
                    tracker.onAdFilled(FacebookNativeViewAd.this);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                if (!loading) {
                    loading = true;
                    FacebookNativeViewAd.this.listener.onAdFailed(AdError2.fromCode(FacebookNativeViewAd.this,
                            adError.getErrorCode(), adError.getErrorMessage()));
                    adRequest.reportError(adError.getErrorMessage());
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                FacebookNativeViewAd.this.listener.onAdClicked(FacebookNativeViewAd.this);
                tracker.onAdClick(FacebookNativeViewAd.this);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                FacebookNativeViewAd.this.listener.onAdImpression(FacebookNativeViewAd.this);
                tracker.onAdImpression(FacebookNativeViewAd.this);
            }
        });
    }

    void loadAd() {
        AdLog.info("Facebook native：loadAd placementId = " + placementId);
        // Unlike the interstitial, the request is reported to the listener before the network load
        // starts.
        listener.onAdRequest(this);
        nativeAd.loadAd();
        tracker.onAdRequested(this);
    }

    @Override
    protected View createView(ViewGroup container) {
        // attachToRoot is false: the container only supplies layout params, and the caller decides
        // where the view is added.
        View view = LayoutInflater.from(context).inflate(config.rootId, container, false);
        config.applyStyle(view);
        return view;
    }

    @Override
    protected void bindViewWithoutClickables(View view) {
        // With no clickables given, the whole root view becomes the one clickable area.
        bindViewAndClickables(view, Collections.singletonList(view));
    }

    @Override
    protected void bindViewAndClickables(View view, List<View> clickableViews) {
        // The ad draws its image and icon into these, so they take the layout's media and icon
        // slots.
        MediaView mediaView = new MediaView(context);
        MediaView iconView = new MediaView(context);
        ViewReplacer.replaceView(view.findViewById(config.mediaId), mediaView);
        ViewReplacer.replaceView(view.findViewById(config.iconId), iconView);
        // The NativeAd draws its media and icon into the two MediaViews and handles taps on the
        // listed views.
        nativeAd.registerViewForInteraction(view, mediaView, iconView, clickableViews);
    }

    @Override
    protected ViewHolder createViewHolder(View view) {
        // A null view yields no holder rather than a failure.
        if (view == null) return null;
        ViewHolder holder = ViewHolder.bind(view, config);
        AdViewHelper.setTextSafely(holder.titleView, getTitle());
        AdViewHelper.setTextSafely(holder.bodyView, getDescription());
        AdViewHelper.setTextSafely(holder.callToActionView, getCallToAction());
        return holder;
    }

    @Override
    protected void destroyAd() {
        nativeAd.destroy();
        release();
    }
}
