/*
 * Adapts an AdMob UnifiedNativeAd to NativeAdWrapper by passing each getter and destroy straight
 * to the ad. createView builds one UnifiedNativeAdView per wrapper, which
 * NativeAdViewBinder2.create casts and binds.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

class UnifiedAdWrapper(private val nativeAd: UnifiedNativeAd) : NativeAdWrapper() {

    /**
     * Holds the view made by the first createView call. Later calls return this same view and
     * ignore their Context argument.
     */
    private var unifiedAdView: UnifiedNativeAdView? = null

    override fun destroy() =
            nativeAd.destroy()

    /**
     * UnifiedNativeAd already returns String, so unlike AppInstallAdWrapper no conversion is
     * needed.
     */
    override fun getHeadline(): String? =
            nativeAd.getHeadline()

    override fun getBody(): String? =
            nativeAd.getBody()

    override fun getCallToAction(): String? =
            nativeAd.getCallToAction()

    override fun getIcon(): NativeAd.Image? =
            nativeAd.getIcon()

    override fun getNativeAd(): Any? {
        return nativeAd
    }

    override fun createView(context: Context): View {
        return if (unifiedAdView == null) {
            val unifiedAdViewLocal = UnifiedNativeAdView(context)
            unifiedAdView = unifiedAdViewLocal
            unifiedAdViewLocal
        } else {
            unifiedAdView!!
        }
    }
}
