/*
 * Loads one AdMob native ad through an AdLoader built at construction, copies its text and image
 * URLs into the base ad fields, and renders it through AdmobNativeViewRenderer. Because initAd
 * runs from the constructor, loadAd can be called as soon as the object exists. The loader's
 * callbacks then lead to onNativeAdLoaded or to the failure branch, and the shared loading flag
 * lets only the first outcome reach the listener. When timeouts are enabled, binding a view
 * schedules a delayed reload, and each later ad replaces the wrapped one and is re-rendered into
 * the view last passed to createViewHolder. destroyAd cancels the pending reload and destroys the
 * wrapped ad.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.amber.lib.ticker.TimeTickerManager;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.admob2.AdmobUtils2;
import com.dorroto.sdk.amberadsdk.nativead.base.ViewNativeAd;
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder;
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder;
import com.dorroto.sdk.amberadsdk.core.state.AdEnableState;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.config.listener.AdConfigType1;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.privacy.PrivacyChecker;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Admob advanced ad base view
 */

class AdmobAdvancedAd extends ViewNativeAd {

    /**
     * Built once by initAd; loadAd reports a failure instead of requesting when this is null.
     */
    private com.google.android.gms.ads.AdLoader adLoader;

    /**
     * The view last passed to createViewHolder; a refreshed ad is re-rendered into it.
     */
    private View adView = null;


    /**
     * Wrapper around the ad currently shown: set on the first load, swapped on refresh, destroyed
     * in destroyAd, and read by the renderer through getNativeAd.
     */
    private NativeAdWrapper nativeAd;

    private AdmobNativeViewRenderer viewRenderer;

    /**
     * Read by initAd to choose which ad format the loader requests.
     */
    private AdEnableState adConfig;

    /**
     * The most recently posted reload, kept so destroyAd can remove it from the handler.
     */
    private Runnable timeoutRunnable;

    AdmobAdvancedAd(Context context, int priority, int lifeCycleManager,
                    String ownWeight, String waterId, String styleId, String adId, ViewBinder adView,
                    AdConfigType1 listener, WeakReference<Context> contextWeakReference,
                    AdEnableState config) {
        super(context, priority, lifeCycleManager, 50002,
                ownWeight, waterId, styleId, adId,
                adView, listener, contextWeakReference);
        // Must be assigned before initAd runs, because initAd reads adConfig to pick the listener
        // type.
        this.adConfig = config;
        this.viewRenderer = new AdmobNativeViewRenderer(adView, listener);

        initAd();
    }

    /**
     * Handles each ad the loader delivers. Fields are filled before the null check, which does
     * nothing for null because null matches neither instanceof branch. Clearing timeoutSet lets
     * the next bind schedule another reload.
     */
    private void onNativeAdLoaded(Object ad) {
        fillAdFields(ad);
        timeoutSet = false;
        if (ad == null) {
            return;
        }
        if (nativeAd == null) {
            this.nativeAd = NativeAdWrapper.Factory.wrap(ad);
            // loading is shared with the failure and no-loader paths, so the listener and tracker
            // hear only the first outcome of this object.
            if (!loading) {
                loading = true;
                listener.onAdLoaded(this);
                tracker.onAdFilled(this);
            }
        } else {
            // Refresh path: the old ad is destroyed before the new one is wrapped, then the
            // remembered view is re-rendered and rebound, which also arms the next reload. With
            // timeouts off, a later ad is not kept.
            if (timeoutEnabled) {
                this.nativeAd.destroy();
                this.nativeAd = NativeAdWrapper.Factory.wrap(ad);
                AdLog.debug("Admob advanced：onRefresh");
                createViewHolder(this.adView);
                bindViewWithoutClickables(this.adView);
            }
        }
    }

    /**
     * Copies headline, body, first image URI, icon URI and call to action into the base fields.
     * The unified format returns strings; the app-install format returns CharSequence, hence its
     * null checks and toString calls. Any other object leaves the fields unchanged.
     */
    private void fillAdFields(final Object ad) {
        if (ad instanceof com.google.android.gms.ads.formats.UnifiedNativeAd) {
            com.google.android.gms.ads.formats.UnifiedNativeAd unifiedNativeAd = (com.google.android.gms.ads.formats.UnifiedNativeAd) ad;
            setTitle(unifiedNativeAd.getHeadline());
            setDescription(unifiedNativeAd.getBody());
            if (unifiedNativeAd.getImages() != null && unifiedNativeAd.getImages().size() > 0
                    && unifiedNativeAd.getImages().get(0) != null) {
                setMainImageUrl(((com.google.android.gms.ads.formats.NativeAd.Image) unifiedNativeAd.getImages().get(0)).getUri().toString());
            }
            if (unifiedNativeAd.getIcon() != null && unifiedNativeAd.getIcon().getUri() != null) {
                setIconImageUrl(unifiedNativeAd.getIcon().getUri().toString());
            }
            setCallToAction(unifiedNativeAd.getCallToAction());
        } else if (ad instanceof com.google.android.gms.ads.formats.NativeAppInstallAd) {
            com.google.android.gms.ads.formats.NativeAppInstallAd unifiedNativeAd = (com.google.android.gms.ads.formats.NativeAppInstallAd) ad;
            if (unifiedNativeAd.getHeadline() != null) {
                setTitle(unifiedNativeAd.getHeadline().toString());
            }
            if (unifiedNativeAd.getBody() != null) {
                setDescription(unifiedNativeAd.getBody().toString());
            }
            if (unifiedNativeAd.getImages() != null && unifiedNativeAd.getImages().size() > 0
                    && unifiedNativeAd.getImages().get(0) != null) {
                setMainImageUrl(((com.google.android.gms.ads.formats.NativeAd.Image) unifiedNativeAd.getImages().get(0)).getUri().toString());
            }
            if (unifiedNativeAd.getIcon() != null && unifiedNativeAd.getIcon().getUri() != null) {
                setIconImageUrl(unifiedNativeAd.getIcon().getUri().toString());
            }
            if (unifiedNativeAd.getCallToAction() != null) {
                setCallToAction(unifiedNativeAd.getCallToAction().toString());
            }
        }
    }

    @Override
    public View createView(ViewGroup parent) {
        AdLog.info("Admob advanced：createAdView");
        return viewRenderer == null ? null : viewRenderer.createAdView(context, parent);
    }

    @Override
    public void bindViewWithoutClickables(View parent) {
        // Same as binding with no extra clickables; the renderer tracks exposure on parent itself.
        bindViewAndClickables(parent, null);
    }

    @Override
    public void bindViewAndClickables(View parent, List<View> clickables) {
        AdLog.info("Admob advanced：prepare");
        if (viewRenderer != null) {
            viewRenderer.prepareAdView(parent, clickables, this);
            // Each bind tries to arm the reload timer, and setTimeout filters repeat calls through
            // timeoutSet.
            if (timeoutEnabled) {
                setTimeout(timeoutMillis);
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(View parent) {
        AdLog.info("Admob advanced：renderAdView");
        // Remembered so onNativeAdLoaded can re-render a refreshed ad into the same view.
        adView = parent;
        return viewRenderer == null ? null : viewRenderer.renderAdView(parent, this);
    }

    /**
     * Schedules a reload only when timeoutSet is false and the delay is at least 10000 ms: 30000
     * posts loadAd thirty seconds later, while 5000 does nothing. The following load result clears
     * timeoutSet, so bind, reload and re-render repeat as a cycle.
     */
    @Override
    public void setTimeout(long timeoutMillis) {
        if (!timeoutSet && timeoutMillis >= 10000) {
            super.setTimeout(timeoutMillis);

            timeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    loadAd();
                }
            };
            // Posted on the shared ticker handler; the runnable is kept in a field so destroyAd
            // can cancel it.
            TimeTickerManager.AbsTimeTickerRunnable.mHandler.postDelayed(timeoutRunnable, timeoutMillis);
        }
    }

    NativeAdWrapper getNativeAd() {
        return nativeAd;
    }

    /**
     * Builds the AdLoader for placementId with one ad-format listener, an AdListener that forwards
     * clicks, impressions, closes and load failures, and the native options. No request is sent
     * here.
     */
    public void initAd() {
        AdLog.info("Admob advanced：initAd");
        AdLog.debug("Admob advanced：placementId = " + placementId);
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(context, placementId);
        // When adConfig is enabled, only the app install listener is registered. Otherwise the unified
        // listener is registered, and it also forwards paid events.
        if (adConfig != null && adConfig.isEnabled()) {
            builder.forAppInstallAd(new com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd contentAd) {
                    onNativeAdLoaded(contentAd);
                }
            });
        } else {
            builder.forUnifiedNativeAd(new com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                @Override
                public void onUnifiedNativeAdLoaded(com.google.android.gms.ads.formats.UnifiedNativeAd ad) {
                    onNativeAdLoaded(ad);
                    if (null != ad) {
                        ad.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(com.google.android.gms.ads.AdValue adValue) {
                                AdmobUtils2.reportPaidEvent(AdmobAdvancedAd.this, adValue);
                            }
                        });
                    }
                }
            });
        }
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdClicked() {
                tracker.onAdClick(AdmobAdvancedAd.this);
            }

            @Override
            public void onAdImpression() {
                tracker.onAdImpression(AdmobAdvancedAd.this);
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed(AdmobAdvancedAd.this);
            }

            @Override
            public void onAdOpened() {
                // No impl
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                // Clearing timeoutSet lets the next bind schedule another attempt. The listener
                // and the request error report are reached only if no outcome was delivered
                // before, so a failed refresh after a success stays silent.
                super.onAdFailedToLoad(errorCode);
                timeoutSet = false;
                if (!loading) {
                    loading = true;
                    listener.onAdFailed(AdError2.fromCode(AdmobAdvancedAd.this,
                            errorCode.getCode(), errorCode.getMessage()));
                    adRequest.reportError(String.valueOf(errorCode.getCode()));
                }
            }

            @Override
            public void onAdLeftApplication() {
                // No impl
            }
        });

        com.google.android.gms.ads.formats.NativeAdOptions.Builder options = new com.google.android.gms.ads.formats.NativeAdOptions.Builder();
        // The AdChoices corner comes from the SDK-wide setting.
        options.setAdChoicesPlacement(AmberAdSdk.getInstance().getAdChoicesPlacement());
        options.d(false);

        builder.withNativeAdOptions(options.build());
        adLoader = builder.build();
    }

    @SuppressLint("MissingPermission")
    public void loadAd() {
        AdLog.info("Admob advanced：loadAd");
        if (adLoader != null) {
            com.google.android.gms.ads.AdRequest req;
            // Without personalized-ad consent, the request carries "npa"="1" in the extras bundle;
            // otherwise a plain request is built.
            if (!PrivacyChecker.isPersonalizedAdAllowed(context)) {
                Bundle extras = new Bundle();
                extras.putString("npa", "1");
                com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
                req = builder.build();
            } else {
                req = new com.google.android.gms.ads.AdRequest.Builder().build();
            }
            adLoader.loadAd(req);

            listener.onAdRequest(this);
            tracker.onAdRequested(this);
        } else {
            // Without a loader the failure is reported once, through the same loading flag.
            if (!loading) {
                loading = true;
                listener.onAdFailed(AdError2.fromMessage(this,
                        "Failed to build AdLoader."));
            }
        }
    }

    @Override
    protected void destroyAd() {
        if (timeoutRunnable != null) {
            TimeTickerManager.AbsTimeTickerRunnable.mHandler.removeCallbacks(timeoutRunnable);
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        release();
    }
}
