/*
 * Wraps a NativeAd as a full-screen ad. The constructor binds it to the 250 card layout and relays
 * its callbacks to the listener and requestHelper, and loadAd starts the request. showAd renders
 * the creative into a dialog on the host taken from contextRef. The loaded and shown flags, the
 * inherited requestDone and the nativeAd reference together decide isReady, and destroyAd drops
 * nativeAd so isReady turns false.
 */
package com.dorroto.sdk.amberadsdk.cache.avazu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.interstitial.base.InterstitialDialog;
import com.dorroto.sdk.amberadsdk.res.AdLayoutIds;
import com.dorroto.sdk.amberadsdk.res.AdResourceIds;
import com.dorroto.sdk.avazusdk.base.Ad;
import com.dorroto.sdk.avazusdk.base.AdError;
import com.dorroto.sdk.avazusdk.base.AdListener;
import com.dorroto.sdk.avazusdk.nativeads.NativeAd;
import com.dorroto.sdk.avazusdk.nativeads.NativeAdViewBinder;

import java.lang.ref.WeakReference;

/**
 * An Avazu native creative rendered into the 300x250 card and shown full screen.
 */
class AvazuInterstitialAd extends AdCacheEntry {
    /**
     * Null after destroyAd; isReady and showAd test for that.
     */
    private NativeAd nativeAd;
    private Dialog dialog;
    /**
     * Set before the dialog opens, so an instance shows at most once.
     */
    private boolean shown;
    /**
     * True only after the first load success.
     */
    private boolean loaded;

    AvazuInterstitialAd(Context context, int adStep, int loadMethod, String amberAppId,
                        String amberPlacementId, String appId, String placementId,
                        AdListener2 listener, WeakReference<Context> contextRef) {
        super(context, adStep, loadMethod, 50017, amberAppId, amberPlacementId, appId, placementId,
                listener, contextRef);
        // The binder tells NativeAd which views of the 250 card layout take the main image, icon,
        // title, text and call to action.
        NativeAdViewBinder binder = new NativeAdViewBinder.Builder(AdLayoutIds._default_flow_banner_ad_layout_250)
                .mainImageId(AdResourceIds.mFlowBannerMainIv)
                .iconImageId(AdResourceIds.mFlowBannerIconIv)
                .titleId(AdResourceIds.mFlowBannerTitleTv)
                .textId(AdResourceIds.mFlowBannerDescTv)
                .callToActionId(AdResourceIds.mFlowBannerCtaTv)
                .build();
        nativeAd = new NativeAd(context, appId, placementId, binder);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdRequest(Ad ad) {
                AvazuInterstitialAd.this.listener.onAdRequest(AvazuInterstitialAd.this);
                requestHelper.onAdRequested(AvazuInterstitialAd.this);
            }

            @Override
            public void onAdLoadSuccess(Ad ad) {
                // requestDone makes success and failure one-shot and exclusive: whichever arrives
                // first is passed on, and any later success or failure is dropped.
                if (!requestDone) {
                    requestDone = true;
                    loaded = true;
                    AvazuInterstitialAd.this.listener.onAdLoaded(AvazuInterstitialAd.this);
                    requestHelper.onAdFilled(AvazuInterstitialAd.this);
                }
            }

            @Override
            public void onAdLoadFailure(Ad ad, AdError adError) {
                if (!requestDone) {
                    requestDone = true;
                    AvazuInterstitialAd.this.listener.onAdFailed(AdError2.fromCode(AvazuInterstitialAd.this,
                            adError.getErrorCode(), adError.getErrorMessage()));
                    reporter.reportError(adError.getErrorMessage());
                }
            }

            @Override
            public void onAdShow(Ad ad) {
                AvazuInterstitialAd.this.listener.onAdImpression(AvazuInterstitialAd.this);
                requestHelper.onAdImpression(AvazuInterstitialAd.this);
            }

            @Override
            public void onAdClicked(Ad ad) {
                AvazuInterstitialAd.this.listener.onAdClicked(AvazuInterstitialAd.this);
                requestHelper.onAdClick(AvazuInterstitialAd.this);
            }

            @Override
            public void onAdClose(Ad ad) {
                // A close from the creative only dismisses the dialog; nothing is sent to the
                // listener from here.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void loadAd() {
        nativeAd.loadAd();
    }

    @Override
    public boolean isReady() {
        // False before success, after showing, after destroyAd, and once the host context has been
        // collected.
        return loaded && nativeAd != null && !shown && contextRef.get() != null;
    }

    @Override
    protected void showAd() {
        Context host = contextRef.get();
        // Returns quietly, with no event, when the host is gone, the ad was destroyed or it was
        // already shown.
        if (host == null || nativeAd == null || shown) {
            return;
        }
        // Set before rendering, so a repeated call returns at the check above even if rendering
        // throws.
        shown = true;
        // The FrameLayout only serves as parent for creating the ad view; it is not what the
        // dialog shows.
        FrameLayout parent = new FrameLayout(host);
        View view = nativeAd.createAdView(parent);
        nativeAd.renderAdView(view);
        dialog = InterstitialDialog.show(host, view, new InterstitialDialog.Callback() {
            @Override
            public void onShown() {
            }

            @Override
            public void onClosed() {
                // Cleared so that a later destroyAd or creative close doesn't dismiss a dialog
                // that has already closed.
                dialog = null;
                listener.onAdClosed(AvazuInterstitialAd.this);
            }
        });
        // Registering the shown view reports the impression.
        nativeAd.registerViewForInteraction(view, null);
    }

    @Override
    protected void destroyAd() {
        // The listener is swapped first, so any callback raised while tearing down reaches
        // EMPTY_LISTENER instead of the caller.
        listener = EMPTY_LISTENER;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        release();
    }
}
