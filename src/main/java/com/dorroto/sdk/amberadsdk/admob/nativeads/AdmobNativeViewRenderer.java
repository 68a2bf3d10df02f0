/*
 * Turns one native ad into an on-screen template view. createAdView inflates the template, and
 * renderAdView fills a ViewHolder and registers its views with a NativeAdViewBinder2 whose
 * container is spliced into the ad container. prepareAdView then starts exposure tracking. The
 * holder and binder are kept between calls, so when the ad has timeouts enabled, a refreshed ad
 * only updates the existing views instead of wrapping them again. Wrapping and unwrapping act only
 * on a FrameLayout carrying AmberViewIds.adContainerId.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorroto.sdk.amberadsdk.AmberViewIds;
import com.dorroto.sdk.amberadsdk.view.binder.AdViewHelper;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewReplacer;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureCallback;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.google.android.gms.ads.formats.MediaView;

import java.util.List;

/**
 * Admob advanced View Render
 */

class AdmobNativeViewRenderer {

    /**
     * Supplies rootId and applyStyle for inflation; when null, createAdView and renderAdView
     * return null.
     */
    private ViewBinder adTemplate;

    /**
     * Receives onAdImpression from the exposure tracker.
     */
    private AdConfigType1 listener;

    /**
     * Holder from the last full render; reused by the refresh path and returned by renderAdView.
     */
    private ViewHolder adHolder = null;

    /**
     * Binder from the last full render; when it is set, renderAdView can take the refresh path.
     */
    private NativeAdViewBinder2 containerWrapper = null;

    /**
     * Renderer of advanced ads.
     *
     * @param adTemplate Contains the information of template.
     * @param listener   The listener interface to listen ad status.
     */
    AdmobNativeViewRenderer(ViewBinder adTemplate, AdConfigType1 listener) {
        this.adTemplate = adTemplate;
        this.listener = listener;
    }

    /**
     * Inserts the binder's container between the ad container and its first child. The child at
     * index 0 moves into the wrapper, which fills the parent and is added last; any other children
     * stay where they are.
     */
    private void wrapAdView(NativeAdViewBinder2 containerWrapper, View mainView) {
        if (!(mainView instanceof FrameLayout) || mainView.getId() != AmberViewIds.adContainerId) {
            AdLog.error("AdmobAdvancedRender：Couldn't add admob native ad view. Wrapping view not found.");
            return;
        }
        ViewGroup adWrapper = containerWrapper.getContainer();
        // the wrapper is found again by this id when unwrapping
        adWrapper.setId(1002);
        ViewGroup container = (FrameLayout) mainView;
        View originChild = container.getChildAt(0);
        adWrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.removeView(originChild);
        adWrapper.addView(originChild);
        container.addView(adWrapper);
    }

    /**
     * Reverses wrapAdView: the wrapper's first child goes back to the index the wrapper held, so
     * rendering again does not nest wrappers.
     */
    private void unwrapAdView(View adView) {
        if (!(adView instanceof FrameLayout) || adView.getId() != AmberViewIds.adContainerId) {
            return;
        }
        View adWrapper = adView.findViewById(1002);
        if (adWrapper != null) {
            ViewGroup container = (ViewGroup) adView;
            int adWrapperIndex = container.indexOfChild(adWrapper);
            container.removeView(adWrapper);
            ViewGroup adContainer = (ViewGroup) adWrapper;
            View originChild = adContainer.getChildAt(0);
            if (originChild != null) {
                adContainer.removeView(originChild);
                container.addView(originChild, adWrapperIndex);
            }
        }
    }

    /**
     * Fills each text view and registers it with the binder, replaces the placeholder media view
     * with a fresh MediaView, and sets the icon. setNativeAd is called again at the end, after
     * every asset view is registered.
     */
    private void updateNativeAdView(final ViewHolder adHolder, NativeAdWrapper nativeAd, final NativeAdViewBinder2 binder) {
        if (nativeAd == null) {
            return;
        }
        binder.setNativeAd(nativeAd);
        AdViewHelper.setTextSafely(adHolder.titleView, nativeAd.getHeadline());
        binder.setHeadlineView(adHolder.titleView);

        AdViewHelper.setTextSafely(adHolder.bodyView, nativeAd.getBody());
        binder.setBodyView(adHolder.bodyView);

        AdViewHelper.setTextSafely(adHolder.callToActionView, nativeAd.getCallToAction());
        binder.setCallToActionView(adHolder.callToActionView);

        final MediaView mediaView = new MediaView(adHolder.rootView.getContext());
        ViewReplacer.replaceView(adHolder.mediaView, mediaView);
        adHolder.mediaView = mediaView;
        AdLog.info("AdmobAdvancedRender：updateNativeAdView");
        mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams params = mediaView.getLayoutParams();
                int measuredWidth = mediaView.getWidth();
                AdLog.info("AdmobAdvancedRender：change media view size width:" + measuredWidth);
                // keep a 1.91:1 aspect ratio
                params.height = (int) (measuredWidth / 1.91f);
                mediaView.setLayoutParams(params);
                // The listener stays registered until the height exceeds 1, which needs a width of
                // at least 4 px: a width of 1080 gives 565 and unregisters, while a width of 0
                // gives 0 and waits for a later layout.
                if (params.height > 1) {
                    mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        binder.setMediaView(mediaView);

        // Cleared first so that a refresh without an icon does not keep the previous drawable. The
        // view is registered only when an icon exists, and iconView must be an ImageView.
        if (adHolder.iconView != null) {
            ((ImageView) adHolder.iconView).setImageResource(0);
            com.google.android.gms.ads.formats.NativeAd.Image image = nativeAd.getIcon();
            if (image != null) {
                ((ImageView) adHolder.iconView).setImageDrawable(image.getDrawable());
                binder.setIconView(adHolder.iconView);
            }
        }
        binder.setNativeAd(nativeAd);
    }

    /**
     * Create the instance of ad view.
     *
     * @param context   The context of activity.
     * @param container To hold a ad view.
     * @return Ad view instance.
     */
    public View createAdView(Context context, ViewGroup container) {
        if (adTemplate == null) {
            return null;
        }
        AdLog.info("AdmobAdvancedRender：createAdView");
        if (container != null) {
            // Old children are dropped without a layout pass. The new view takes its layout params
            // from container but is not attached to it, so the caller must add it.
            container.removeAllViewsInLayout();
        }
        View adView = LayoutInflater.from(context).inflate(adTemplate.rootId, container, false);
        adTemplate.applyStyle(adView);
        return adView;
    }

    /**
     * Start exposure tracking on the ad view.
     *
     * @param adView Ad view.
     */
    public void prepareAdView(View adView, List<View> clickableViews, AdmobAdvancedAd ad) {
        if (adView != null) {
            trackAdView(adView, ad);
        }
    }

    /**
     * Mobile ad data to ad View Holder instance.
     *
     * @param adView Ad view.
     * @return ViewHolder instance.
     */
    public ViewHolder renderAdView(View adView, AdmobAdvancedAd ad) {
        if (adTemplate == null) {
            return null;
        }
        AdLog.info("AdmobAdvancedRender：renderAdView");
        if (adView != null) {
            // Refresh path: the holder and binder from the earlier render are reused and only
            // their contents change, so the wrapping stays in place.
            if (ad.isTimeoutEnabled() && containerWrapper != null) {
                updateNativeAdView(adHolder, ad.getNativeAd(), containerWrapper);
            } else {
                // Full render: a new holder is bound first, any old wrapper is removed, and then a
                // new binder is filled and spliced in.
                adHolder = ViewHolder.bind(adView, adTemplate);
                // unwrap ad view
                unwrapAdView(adView);
                containerWrapper = NativeAdViewBinder2.create(ad.getNativeAd(), adHolder.rootView.getContext());
                updateNativeAdView(adHolder, ad.getNativeAd(), containerWrapper);
                // wrap ad view
                wrapAdView(containerWrapper, adView);
            }
        }

        // Null if adView was null and no full render has happened yet.
        return adHolder;
    }

    /**
     * Reports onAdImpression once the view has been at least 50% visible for 1000 ms. A new tracker
     * is created on every call.
     */
    public void trackAdView(View adView, final AdmobAdvancedAd ad) {
        ExposureTracker tracker = new ExposureTracker(adView.getContext());
        tracker.track(adView, new ExposureCallback() {
            @Override
            public boolean isRepeatable() {
                return false;
            }

            @Override
            public int getMinVisiblePercent() {
                return 50;
            }

            @Override
            public int getDurationMillis() {
                return 1000;
            }

            @Override
            public void onExposed() {
                // Goes to the listener, not to the ad's tracker, which gets its own impression
                // from the AdMob AdListener.
                listener.onAdImpression(ad);
            }

            @Override
            public void onClick(View v) {
            }
        });
    }
}
