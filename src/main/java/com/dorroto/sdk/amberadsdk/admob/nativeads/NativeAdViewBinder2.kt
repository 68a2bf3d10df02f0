/*
 * Defines how asset views and an ad are attached to an AdMob native ad view, independent of ad
 * format. The factory reads the wrapper's raw ad and asks the wrapper for its view. It then pairs
 * the view with the binder that can cast it. Callers set asset views and the ad through the
 * returned binder and add assets to getContainer().
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeAppInstallAdView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

abstract class NativeAdViewBinder2 {

    abstract fun getContainer(): ViewGroup?

    abstract fun setNativeAd(source: NativeAdWrapper)

    abstract fun setMediaView(mediaView: MediaView?)

    abstract fun setIconView(iconView: View?)

    abstract fun setHeadlineView(headlineView: View?)

    abstract fun setCallToActionView(callToActionView: View?)

    abstract fun setBodyView(bodyView: View?)

    companion object Factory {

        // Returns null for a null wrapper, or for a raw ad that is neither UnifiedNativeAd nor
        // NativeAppInstallAd. createView runs before the type check, so even for an unknown type
        // the wrapper still creates and caches its view.
        @JvmStatic
        fun create(nativeAd: NativeAdWrapper?, context: Context): NativeAdViewBinder2? {
            if (nativeAd != null) {
                val nativeAdObject = nativeAd.getNativeAd()
                val adView = nativeAd.createView(context)
                return if (nativeAdObject is UnifiedNativeAd) {
                    // The cast holds because UnifiedAdWrapper, the wrapper that holds a
                    // UnifiedNativeAd, creates a UnifiedNativeAdView.
                    UnifiedAdViewBinder(adView as UnifiedNativeAdView)
                } else if (nativeAdObject is NativeAppInstallAd) {
                    AppInstallAdViewBinder(adView as NativeAppInstallAdView)
                } else null
            } else {
                return null
            }
        }
    }
}
