/*
 * Loads a Facebook Audience Network banner on behalf of a Google custom-event banner request.
 * requestBannerAd rejects invalid parameters and sizes the Facebook SDK cannot serve, then waits
 * for FacebookInitializer before createAndLoadBannerAd builds the AdView inside a RelativeLayout
 * and starts the load. Size selection runs through getAdSize, which asks findClosestSize for the
 * largest candidate of height 50, 90 or 250 that fits within the requested size and maps it to a
 * Facebook AdSize constant. Results reach the Google listener through BannerAdListener, which
 * receives the wrapping layout.
 */
package com.admob.mediation.facebook;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Keep;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;

import java.util.ArrayList;

@Keep
final class FacebookCustomEventBanner implements CustomEventBanner {
    /**
     * Facebook banner view; it is destroyed in onDestroy, the only lifecycle method in this class
     * that does anything.
     */
    private com.facebook.ads.AdView mAdView;
    /**
     * Container sized to the requested Google size in pixels, handed to BannerAdListener as the
     * view the mediation layer shows.
     */
    private RelativeLayout mWrappedAdView;

    /**
     * Error codes follow the Google SDK: 1 for an invalid request, 3 for no fill when no Facebook
     * size fits, and 0 for an internal error when SDK initialization fails. The size check runs
     * before initialization, so an unsupported size fails without waiting on the SDK.
     */
    @Override
    public void requestBannerAd(final Context context, final CustomEventBannerListener listener, final String serverParameter, final com.google.android.gms.ads.AdSize adSize, final MediationAdRequest mediationAdRequest, Bundle customEventExtras) {
        if (!AdPlatformCreator.isValidRequestParameters(context, serverParameter)) {
            if (listener != null) {
                listener.onAdFailedToLoad(1);
            }
            return;
        }
        if (adSize == null) {
            AdLogger.logError("Fail to request banner ad, adSize is null");
            if (listener != null) {
                listener.onAdFailedToLoad(1);
            }
            return;
        }
        if (this.getAdSize(context, adSize) == null) {
            AdLogger.logError("The input ad size " + adSize.toString() + " is not supported at this moment.");
            if (listener != null) {
                listener.onAdFailedToLoad(3);
            }
            return;
        }
        // Loading starts only from the initializer's success callback, so no Facebook view exists
        // while initialization is pending or after it fails.
        FacebookInitializer.getInstance().initialize(context, serverParameter, new FacebookInitializer.InitListener() {
            @Override
            public void onInitSuccess() {
                createAndLoadBannerAd(context, serverParameter, adSize, mediationAdRequest, listener);
            }

            @Override
            public void onInitError(String errorMessage) {
                AdLogger.logError("Failed to load ad from Facebook: " + errorMessage);
                if (listener != null) {
                    listener.onAdFailedToLoad(0);
                }
            }
        });
    }

    private void createAndLoadBannerAd(final Context context, final String serverParameter, final com.google.android.gms.ads.AdSize adSize, MediationAdRequest mediationAdRequest, final CustomEventBannerListener listener) {
        // Recomputed rather than passed in; requestBannerAd has already confirmed it is non-null
        // for this adSize.
        AdSize facebookAdSize = this.getAdSize(context, adSize);
        this.mAdView = new com.facebook.ads.AdView(context, serverParameter, facebookAdSize);
        this.mWrappedAdView = new RelativeLayout(context);
        // The Facebook view gets the requested size converted to pixels, so it fills the wrapper
        // at the size the mediation layer asked for.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(adSize.getWidthInPixels(context), adSize.getHeightInPixels(context));
        this.mAdView.setLayoutParams(layoutParams);
        this.mWrappedAdView.addView(this.mAdView);
        AdListener facebookListener = new BannerAdListener(this.mWrappedAdView, listener);
        this.mAdView.setAdListener(facebookListener);
        // Settings from the mediation request are applied through AdPlatformCreator before loadAd
        // so they affect this load.
        AdPlatformCreator.applyRequestSettings(mediationAdRequest);
        this.mAdView.loadAd();
    }

    /**
     * Candidates keep the requested width and try heights 50, 90 and 250. For a 320x50 request the
     * only fit is 320x50, which matches BANNER_320_50; for 300x250 only 300x250 fits, giving
     * RECTANGLE_HEIGHT_250. A chosen size that matches no constant yields null, which the caller
     * reports as no fill.
     */
    private AdSize getAdSize(Context context, com.google.android.gms.ads.AdSize adSize) {
        ArrayList<com.google.android.gms.ads.AdSize> potentialSizes = new ArrayList<>(3);
        potentialSizes.add(0, new com.google.android.gms.ads.AdSize(adSize.getWidth(), 50));
        potentialSizes.add(1, new com.google.android.gms.ads.AdSize(adSize.getWidth(), 90));
        potentialSizes.add(2, new com.google.android.gms.ads.AdSize(adSize.getWidth(), 250));
        AdLogger.logDebug("Potential ad sizes: " + potentialSizes.toString());
        com.google.android.gms.ads.AdSize closestSize = findClosestSize(context, adSize, potentialSizes);
        if (closestSize == null) {
            return null;
        }
        AdLogger.logDebug("Found closest ad size: " + closestSize.toString());
        // The exact 320x50 check comes first so that size gets its dedicated constant instead of
        // the generic height-50 one.
        if (closestSize.getWidth() == AdSize.BANNER_320_50.getWidth() && closestSize.getHeight() == AdSize.BANNER_320_50.getHeight()) {
            return AdSize.BANNER_320_50;
        } else if (closestSize.getHeight() == AdSize.BANNER_HEIGHT_50.getHeight()) {
            return AdSize.BANNER_HEIGHT_50;
        } else if (closestSize.getHeight() == AdSize.BANNER_HEIGHT_90.getHeight()) {
            return AdSize.BANNER_HEIGHT_90;
        } else if (closestSize.getHeight() == AdSize.RECTANGLE_HEIGHT_250.getHeight()) {
            return AdSize.RECTANGLE_HEIGHT_250;
        } else {
            return null;
        }
    }


    /**
     * Returns the fitting candidate with the largest area, or null when none fits or when the list
     * or the original is null. The original is converted to pixels and back to dp using the
     * display density, so a 320x50 banner on a density-2 screen becomes 640x100 pixels and rounds
     * back to 320x50.
     */
    public static com.google.android.gms.ads.AdSize findClosestSize(Context context, com.google.android.gms.ads.AdSize original, ArrayList<com.google.android.gms.ads.AdSize> potentials) {
        if (potentials != null && original != null) {
            float density = context.getResources().getDisplayMetrics().density;
            int actualWidth = Math.round((float) original.getWidthInPixels(context) / density);
            int actualHeight = Math.round((float) original.getHeightInPixels(context) / density);
            com.google.android.gms.ads.AdSize originalActualSize = new com.google.android.gms.ads.AdSize(actualWidth, actualHeight);
            com.google.android.gms.ads.AdSize selectedSize = null;

            for (com.google.android.gms.ads.AdSize potential : potentials) {
                if (isSizeInRange(originalActualSize, potential)) {
                    // Among fitting sizes the larger area wins; on equal areas the later candidate
                    // replaces the earlier one.
                    selectedSize = selectedSize != null ? getLargerByArea(selectedSize, potential) : potential;
                }
            }

            return selectedSize;
        } else {
            return null;
        }
    }

    private static com.google.android.gms.ads.AdSize getLargerByArea(com.google.android.gms.ads.AdSize size1, com.google.android.gms.ads.AdSize size2) {
        return size1.getWidth() * size1.getHeight() > size2.getWidth() * size2.getHeight() ? size1 : size2;
    }

    // A size fits when it is at most the original and at least half its width and 70% of its height.
    private static boolean isSizeInRange(com.google.android.gms.ads.AdSize original, com.google.android.gms.ads.AdSize potential) {
        if (potential == null) {
            return false;
        } else {
            // For a 320x50 original, width must fall in 160..320 and height in 35..50, so 320x50
            // passes while 320x90 and 320x250 fail on height.
            double minWidth = (double) original.getWidth() * 0.5D;
            int maxWidth = original.getWidth();
            double minHeight = (double) original.getHeight() * 0.7D;
            int maxHeight = original.getHeight();
            return minWidth <= potential.getWidth() && maxWidth >= potential.getWidth() && minHeight <= potential.getHeight() && maxHeight >= potential.getHeight();
        }
    }

    @Override
    public void onDestroy() {
        if (this.mAdView != null) {
            this.mAdView.destroy();
        }

    }

    /**
     * Pause and resume are no-ops; only destroy is forwarded to the Facebook view.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
