/*
 * Gives a common interface over AdMob native ad formats: text and icon accessors, the raw ad,
 * destroy, and a factory for the format's ad view. wrap picks the concrete wrapper from the
 * source's runtime type.
 */
package com.dorroto.sdk.amberadsdk.admob.nativeads

import android.content.Context
import android.view.View
import com.google.android.gms.ads.formats.NativeAd
import com.google.android.gms.ads.formats.NativeAppInstallAd
import com.google.android.gms.ads.formats.UnifiedNativeAd

abstract class NativeAdWrapper {

    abstract fun destroy()

    abstract fun getHeadline(): String?

    abstract fun getBody(): String?

    abstract fun getCallToAction(): String?

    abstract fun getIcon(): NativeAd.Image?

    abstract fun getNativeAd(): Any?

    abstract fun createView(context: Context): View

    companion object Factory {

        /**
         * Returns null for any source that is neither AdMob type, so callers must handle an
         * unsupported ad.
         */
        fun wrap(source: Any): NativeAdWrapper? {
            return when {
                source is UnifiedNativeAd -> UnifiedAdWrapper(source)
                source is NativeAppInstallAd -> AppInstallAdWrapper(source)
                else -> null
            }
        }
    }
}
