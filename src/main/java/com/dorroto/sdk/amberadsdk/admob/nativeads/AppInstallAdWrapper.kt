/*
 * Adapts an AdMob NativeAppInstallAd to NativeAdWrapper. The text getters turn the ad's
 * CharSequence values into String, or null when a value is absent. createView builds the matching
 * NativeAppInstallAdView that NativeAdViewBinder2.create casts and binds.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.NativeAppInstallAdView

class AppInstallAdWrapper(private val nativeAd: NativeAppInstallAd) : NativeAdWrapper() {

    /**
     * Holds the view made by the first createView call. Later calls return this same view and
     * ignore their Context argument.
     */
    private var nativeAdView: NativeAppInstallAdView? = null

    override fun destroy() =
            nativeAd.destroy()

    override fun getHeadline(): String? =
            nativeAd.getHeadline()?.toString()

    override fun getBody(): String? =
            nativeAd.getBody()?.toString()

    override fun getCallToAction(): String? =
            nativeAd.getCallToAction()?.toString()

    override fun getIcon(): NativeAd.Image? =
            nativeAd.getIcon()

    /**
     * Returns the raw ad so the factory can choose a binder by its type and the binder can pass it
     * to the view.
     */
    override fun getNativeAd(): Any? {
        return nativeAd
    }

    override fun createView(context: Context): View {
        return if (nativeAdView == null) {
            val nativeAdViewLocal = NativeAppInstallAdView(context)
            nativeAdView = nativeAdViewLocal
            nativeAdViewLocal
        } else {
            nativeAdView!!
        }
    }
}
