/*
 * Wraps the Avazu SDK NativeAd in the ViewNativeAd base. The constructor builds the SDK ad from a
 * view binder whose ids come from the ViewBinder, and installs a listener that forwards SDK events
 * to the shared listener. loadAd starts the request. createView, createViewHolder and the bind
 * methods inflate, fill and register the ad view. Impressions are reported by a separate exposure
 * tracker, not by the SDK's show callback. The inherited loading flag makes the first load outcome
 * final, so only one of onAdLoaded or onAdFailed is delivered.
 */
package com.dorroto.sdk.amberadsdk.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureCallback;
import com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker;
import com.dorroto.sdk.amberadsdk.nativead.base.ViewNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.avazusdk.base.Ad;
import com.dorroto.sdk.avazusdk.base.AdError;
import com.dorroto.sdk.avazusdk.base.AdListener;
import com.dorroto.sdk.avazusdk.nativeads.NativeAd;
import com.dorroto.sdk.amberadsdk.nativead.base.NativeAdData;
import com.dorroto.sdk.avazusdk.nativeads.NativeAdViewBinder;

import java.lang.ref.WeakReference;
import java.util.List;

public class AvazuNativeAd extends ViewNativeAd {

    /**
     * Created in initAd, which the constructor calls; the methods below still check it for null
     * before use.
     */
    private NativeAd nativeAd;
    private final ViewBinder adConfig;

    AvazuNativeAd(Context context, int adType, int adSize, String amberAppId, String amberAdUnitId,
                  String sdkAppId, String sdkPlacementId, ViewBinder adConfig, AdConfigType1 listener,
                  WeakReference<Context> contextRef) {
        // Passes the same fixed platform id that AvazuNativeAdLoader passes to its own base.
        super(context, adType, adSize, 50017, amberAppId, amberAdUnitId,
                sdkAppId, sdkPlacementId, adConfig, listener, contextRef);
        // Must be assigned before initAd runs, because initAd reads the layout ids from it.
        this.adConfig = adConfig;
        initAd();
    }

    /**
     * Copies the loaded ad's text and image URLs into the base-class fields; null data leaves them
     * untouched.
     */
    private void applyAdData(NativeAdData data) {
        if (data == null) {
            return;
        }
        setTitle(data.getTitle());
        setDescription(data.getDescription());
        setMainImageUrl(data.getMainImageUrl());
        setIconImageUrl(data.getIconImageUrl());
        setCallToAction(data.getCallToAction());
    }

    @Override
    public View createView(ViewGroup container) {
        View adView = null;
        if (nativeAd != null) {
            AdLog.info("Avazu：createAdView");
            if (container != null) {
                // Empties the container without requesting a layout pass before the SDK inflates
                // the ad view into it. If no SDK ad exists, the method returns null.
                container.removeAllViewsInLayout();
            }
            adView = nativeAd.createAdView(container);
            adConfig.applyStyle(adView);
        }
        return adView;
    }

    @Override
    public void bindViewWithoutClickables(View view) {
        // Same as bindViewAndClickables with a null clickable list.
        bindViewAndClickables(view, null);
    }

    @Override
    public void bindViewAndClickables(View view, List<View> clickableViews) {
        if (nativeAd != null && view != null) {
            AdLog.info("Avazu：prepare");
            // clickableViews may be null, which bindViewWithoutClickables relies on. Every call
            // starts a new exposure tracker on the view.
            nativeAd.registerViewForInteraction(view, clickableViews);
            trackViewClicks(view,this);
        }
    }

    @Override
    public ViewHolder createViewHolder(View view) {
        if (nativeAd != null) {
            AdLog.info("Avazu：renderAdView");
            nativeAd.renderAdView(view);
        }
        // A holder is built for any non-null view, even when no SDK ad exists to render into it.
        return view == null ? null : ViewHolder.bind(view, adConfig);
    }

    public void initAd() {
        AdLog.info("Avazu：initAd==>"
                + "AmberAppId " + this.amberAppId
                + " AmberAdUnitId " + this.amberPlacementId
                + " SdkAppId " + this.appId
                + " SdkPlacementId " + this.placementId

        );
        // 构建NativeAdViewBinder对象
        NativeAdViewBinder.Builder builder = new NativeAdViewBinder.Builder(adConfig.rootId);
        // Each ViewBinder id is mapped onto the SDK builder, so the SDK finds the media, icon,
        // title, body, call-to-action and privacy views inside the layout rooted at rootId.
        builder.mainImageId(adConfig.mediaId);
        builder.iconImageId(adConfig.iconId);
        builder.titleId(adConfig.titleId);
        builder.textId(adConfig.bodyId);
        builder.callToActionId(adConfig.ctaId);
        builder.privacyInformationIconImageId(adConfig.adChoicesId);
        NativeAdViewBinder adViewBinder = builder.build();
        // appId and placementId are the values the loader passed in, which may be its test ids.
        this.nativeAd = new NativeAd(context, appId, placementId, adViewBinder);
        // 广告监听器
        AdListener listener = new AdListener() {
            @Override
            public void onAdRequest(Ad ad) {
                AvazuNativeAd.this.listener.onAdRequest(AvazuNativeAd.this);
            }

            @Override
            public void onAdLoadSuccess(Ad ad) {
                // loading is shared with onAdLoadFailure and loadAd. For example, if a success
                // arrives and then a failure, only onAdLoaded is delivered.
                if (!loading) {
                    loading = true;
                    // The ad data is applied before onAdLoaded, so the listener already sees the
                    // title, images and call-to-action.
                    applyAdData(nativeAd.getNativeAdData());
                    AvazuNativeAd.this.listener.onAdLoaded(AvazuNativeAd.this);
                }
            }

            @Override
            public void onAdLoadFailure(Ad ad, AdError error) {
                if (!loading) {
                    loading = true;
                    AvazuNativeAd.this.listener.onAdFailed(AdError2.fromCode(AvazuNativeAd.this, error.getErrorCode(), error.getErrorMessage()));
                    // adRequest must already be set through setController before a failure arrives.
                    adRequest.reportError(error.getErrorMessage());
                }
            }

            // Left empty; impressions come from the exposure tracker started in
            // bindViewAndClickables.
            @Override
            public void onAdShow(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                AvazuNativeAd.this.listener.onAdClicked(AvazuNativeAd.this);
            }

            @Override
            public void onAdClose(Ad ad) {
            }
        };
        nativeAd.setAdListener(listener);
    }

    /**
     * 跟踪广告View的曝光,满足曝光条件后回调广告曝光
     */
    public void trackViewClicks(View nativeAdView,final AvazuNativeAd avazuNativeAd) {
        // Reports one impression (isRepeatable is false) once at least 50 percent of the view
        // stays visible for 1000 ms.
        ExposureTracker viewabilityTracker = new ExposureTracker(nativeAdView.getContext());
        viewabilityTracker.track(nativeAdView, new ExposureCallback() {
            @Override
            public void onViewDetached(View view) {
            }

            @Override
            public void onExposed() {
                AvazuNativeAd.this.listener.onAdImpression(AvazuNativeAd.this);
            }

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
        });
    }

    /**
     * When no SDK ad was built, a single failure is reported through the same loading flag that
     * guards the SDK callbacks.
     */
    public void loadAd() {
        AdLog.info("Avazu：loadAd");
        if (nativeAd != null) {
            nativeAd.loadAd();
        } else if (!loading) {
            loading = true;
            listener.onAdFailed(AdError2.fromMessage(this, "Failed to build Native"));
        }
    }

    @Override
    protected void destroyAd() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // release runs even when no SDK ad was built.
        release();
    }

}
