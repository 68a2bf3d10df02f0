/*
 * Forwards each asset-view setter straight to the wrapped UnifiedNativeAdView and attaches the raw
 * ad taken from a NativeAdWrapper.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class UnifiedAdViewBinder(private val nativeAdView: UnifiedNativeAdView) : NativeAdViewBinder2() {

    override fun setBodyView(bodyView: View?) =
            nativeAdView.setBodyView(bodyView)

    override fun setCallToActionView(ctaView: View?) =
            nativeAdView.setCallToActionView(ctaView)

    override fun setHeadlineView(headlineView: View?) =
            nativeAdView.setHeadlineView(headlineView)

    override fun setIconView(iconView: View?) =
            nativeAdView.setIconView(iconView)

    override fun setMediaView(mediaView: MediaView?) =
            nativeAdView.setMediaView(mediaView)

    /**
     * Returns the wrapped ad view itself, so the result is never null here despite the nullable
     * type.
     */
    override fun getContainer(): ViewGroup? =
            nativeAdView

    override fun setNativeAd(source: NativeAdWrapper) {
        // NativeAdViewBinder2.create picks this binder only when getNativeAd() returned a
        // UnifiedNativeAd; a wrapper holding any other type throws ClassCastException at this
        // cast.
        nativeAdView.setNativeAd((source.getNativeAd() as UnifiedNativeAd))
    }
}
