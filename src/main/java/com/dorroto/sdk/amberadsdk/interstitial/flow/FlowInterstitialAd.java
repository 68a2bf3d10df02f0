/*
 * Handles an interstitial whose creative arrives with the config, so a load only reports the
 * request, and then reports loaded and filled on the next main-loop turn. showAd inflates the 250
 * layout, fills in the texts and images, and makes the call to action open the jump link. It then
 * shows the view through InterstitialDialog, which reports the impression on show and the close on
 * dismissal. An instance can be shown only once. The host is held weakly, and once it has been
 * collected the ad is neither ready nor shown.
 */
package com.dorroto.sdk.amberadsdk.interstitial.flow;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorroto.sdk.amberadsdk.ad.config.listener.AdListener2;
import com.dorroto.sdk.amberadsdk.data.FlowAdData;
import com.dorroto.sdk.amberadsdk.data.FlowMsg;
import com.dorroto.sdk.amberadsdk.imageloader.ImageLoader;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.interstitial.base.InterstitialDialog;
import com.dorroto.sdk.amberadsdk.res.AdLayoutIds;
import com.dorroto.sdk.amberadsdk.res.AdResourceIds;
import com.dorroto.sdk.amberadsdk.utils.AdUtils;

import java.lang.ref.WeakReference;

/**
 * An in-house creative shown full screen; its call to action opens the jump link.
 */
class FlowInterstitialAd extends AdCacheEntry {
    private final FlowAdData flowAdData;
    /**
     * Set while the dialog is open, and cleared by onClosed, so destroyAd only dismisses a dialog
     * that is still showing.
     */
    private Dialog dialog;
    /**
     * Set before anything is displayed and never reset, so a second showAd does nothing and
     * isReady stays false afterwards.
     */
    private boolean shown;

    FlowInterstitialAd(Context context, int adStep, int loadMethod, String amberAppId,
                       String amberPlacementId, String appId, String placementId,
                       AdListener2 listener, WeakReference<Context> contextRef, FlowAdData flowAdData) {
        super(context, adStep, loadMethod, 50010, amberAppId, amberPlacementId, appId, placementId,
                listener, contextRef);
        this.flowAdData = flowAdData;
    }

    @Override
    public void loadAd() {
        listener.onAdRequest(this);
        requestHelper.onAdRequested(this);
        // The creative is already here, so it is ready once the caller has returned.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // If requestDone was already set before this runs, loaded and filled are not
                // reported a second time.
                if (!requestDone) {
                    requestDone = true;
                    listener.onAdLoaded(FlowInterstitialAd.this);
                    requestHelper.onAdFilled(FlowInterstitialAd.this);
                }
            }
        });
    }

    @Override
    public boolean isReady() {
        // The ad is ready only after the posted load callback has run, before it has been shown,
        // and while the host context is still alive.
        return requestDone && !shown && contextRef.get() != null;
    }

    @Override
    protected void showAd() {
        Context host = contextRef.get();
        if (host == null || shown) {
            return;
        }
        shown = true;
        // The view is inflated with no parent. InterstitialDialog then gives it centred
        // wrap-content layout params.
        View view = LayoutInflater.from(host).inflate(AdLayoutIds._default_flow_banner_ad_layout_250, null);
        FlowMsg msg = AdUtils.getFlowMsg(flowAdData);
        // With no texts for the device language and no "default" texts, the layout's own texts
        // stay in place.
        if (msg != null) {
            ((TextView) view.findViewById(AdResourceIds.mFlowBannerTitleTv)).setText(msg.getTitle());
            ((TextView) view.findViewById(AdResourceIds.mFlowBannerDescTv)).setText(msg.getDesc());
            ((TextView) view.findViewById(AdResourceIds.mFlowBannerCtaTv)).setText(msg.getCallToAction());
        }
        ImageLoader.INSTANCE.display(host, (ImageView) view.findViewById(AdResourceIds.mFlowBannerMainIv), flowAdData.getMainImg());
        ImageLoader.INSTANCE.display(host, (ImageView) view.findViewById(AdResourceIds.mFlowBannerIconIv), flowAdData.getIconImg());
        view.findViewById(AdResourceIds.mFlowBannerCtaTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the link, with the referrer campaign added for store links, before the
                // click is reported to the listener and the helper.
                AdUtils.openLink(v.getContext(), flowAdData.getJumpLink(), flowAdData.getReferrerCampaign());
                listener.onAdClicked(FlowInterstitialAd.this);
                requestHelper.onAdClick(FlowInterstitialAd.this);
            }
        });
        // onShown runs before InterstitialDialog.show returns, so the impression is reported
        // before the dialog field is assigned.
        dialog = InterstitialDialog.show(host, view, new InterstitialDialog.Callback() {
            @Override
            public void onShown() {
                listener.onAdImpression(FlowInterstitialAd.this);
                requestHelper.onAdImpression(FlowInterstitialAd.this);
            }

            @Override
            public void onClosed() {
                // Clearing the field keeps a later destroyAd from dismissing a dialog that is
                // already closed.
                dialog = null;
                listener.onAdClosed(FlowInterstitialAd.this);
            }
        });
    }

    @Override
    protected void destroyAd() {
        // The listener is swapped first because the dismiss below fires onClosed. That close then
        // goes to the empty listener and not to the caller.
        listener = EMPTY_LISTENER;
        if (dialog != null) {
            dialog.dismiss();
        }
        release();
    }
}
