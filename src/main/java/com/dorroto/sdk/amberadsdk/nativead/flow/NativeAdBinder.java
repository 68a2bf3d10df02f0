/*
 * Inflates and fills the flow ad's layout and wires clicks and exposure tracking for a
 * FlowNativeAd. The view holder is shared state: bindViewHolder creates it and fills it at once
 * through bindAdData. bindAdData's layout listener keeps reading the holder later, so a second
 * bindViewHolder call replaces the views that pending listener touches. Clicks are handed back to
 * the ad, and impressions go to the listener given at construction.
 */
package com.dorroto.sdk.amberadsdk.nativead.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.view.binder.AdViewHelper;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureCallback;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker;

import java.util.List;

public class NativeAdBinder {
    private ViewBinder config;
    private AdConfigType1 listener;
    /**
     * Null until bindViewHolder succeeds; bindAdData relies on it being set.
     */
    private ViewHolder viewHolder = null;

    public NativeAdBinder(ViewBinder config, AdConfigType1 listener) {
        this.config = config;
        this.listener = listener;
    }

    /**
     * Fill the view holder's views with data from ad
     *
     * @param flowAd ad data
     */
    private void bindAdData(final FlowNativeAd flowAd) {
        AdViewHelper.setTextSafely(viewHolder.titleView, flowAd.getTitle());
        AdViewHelper.setTextSafely(viewHolder.bodyView, flowAd.getDescription());
        AdViewHelper.setTextSafely(viewHolder.callToActionView, flowAd.getCallToAction());
        // The icon loads at once, while the main image waits for layout so the media height is
        // known first.
        AdViewHelper.loadImage(viewHolder.iconView, flowAd.getIconImageUrl());

        //更换图片也要修改布局高度
        if (viewHolder.mediaView != null) {
            // Without a media view, the main image is never loaded.
            viewHolder.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ViewGroup.LayoutParams layoutParams = viewHolder.mediaView.getLayoutParams();
                    // Height follows a 1.91 width-to-height ratio; a width of 1080 gives 1080 /
                    // 1.91 = 565.4, cast down to 565.
                    layoutParams.height = (int) (viewHolder.mediaView.getWidth() / 1.91f);
                    viewHolder.mediaView.setLayoutParams(layoutParams);
                    // Early passes with a width of 0 to 3 give a height of 0 or 1, so the listener
                    // stays and recomputes on the next layout; it is removed once the height
                    // exceeds 1.
                    if (layoutParams.height > 1) {
                        viewHolder.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    // Runs on every pass before removal, so the main image may be requested more
                    // than once.
                    AdViewHelper.loadImage(viewHolder.mediaView, flowAd.getMainImageUrl());
                }
            });
        }
    }

    public View inflateView(Context context, ViewGroup container) {
        if (config == null) return null;
        // Clears the container's children without requesting a layout, and inflates with
        // attachToRoot false, so the caller must add the returned view itself.
        if (container != null) container.removeAllViewsInLayout();

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(config.rootId, container, false);
        // applyStyle runs on the detached view before it is returned.
        config.applyStyle(view);
        return view;
    }

    /**
     * Register click event for ad view.
     *
     * @param view view for ad
     */
    public void registerView(View view, final FlowNativeAd flowAd) {
        registerViewWithClickables(view, null, flowAd);
    }

    /**
     * Register click event for specific views in ad view.
     *
     * @param view           view for ad
     * @param clickableViews list of views to be clicked
     */
    public void registerViewWithClickables(View view, List<View> clickableViews, final FlowNativeAd flowAd) {
        // A null view gets neither click handlers nor exposure tracking.
        if (view == null) return;
        flowAd.bindClickViews(view, clickableViews);
        trackVisibility(view, flowAd);
    }

    /**
     * Create view holder from inflated view with ViewBinder in
     *
     * @param view inflated ad view
     * @return view holder
     */
    public ViewHolder bindViewHolder(View view, final FlowNativeAd flowAd) {
        // When either is null, the old holder is kept and null is returned, so getView skips
        // onBind.
        if (config != null && view != null) {
            viewHolder = ViewHolder.bind(view, config);
            bindAdData(flowAd);
            return viewHolder;
        } else return null;
    }

    public void trackVisibility(View view, final FlowNativeAd flowAd) {
        // Each call creates a separate tracker for the given view.
        ExposureTracker tracker = new ExposureTracker(view.getContext());
        // Hands ExposureTracker a 1000 ms duration, a 50 percent visibility threshold and
        // non-repeatable tracking; the tracker's own rules decide when onExposed fires, which
        // reports the impression.
        tracker.track(view, new ExposureCallback() {
            @Override
            public void onExposed() {
                listener.onAdImpression(flowAd);
            }

            @Override
            public void onViewDetached(View view) {

            }

            @Override
            public int getDurationMillis() {
                return 1000;
            }

            @Override
            public int getMinVisiblePercent() {
                return 50;
            }

            @Override
            public boolean isRepeatable() {
                return false;
            }
        });
    }
}
