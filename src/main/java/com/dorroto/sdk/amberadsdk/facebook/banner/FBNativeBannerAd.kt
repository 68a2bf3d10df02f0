/*
 * Wraps a Facebook NativeBannerAd as a tracked banner. Construction creates the SDK ad and
 * attaches a listener that forwards clicks, load results, errors and impressions to the listener,
 * requestHelper and reporter. loadAd starts the request, and getView builds and binds the layout
 * through FbNativeBannerRenderer on its first call and caches it in adView. destroyAd destroys the
 * SDK ad before release.
 */
package com.dorroto.sdk.amberadsdk.facebook.banner

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dorroto.sdk.amberadsdk.ad.core.Ad
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdConfigType2
import com.dorroto.sdk.amberadsdk.ad.error.AdError2
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener
import com.dorroto.sdk.amberadsdk.base.TrackedBannerAd
import com.dorroto.sdk.amberadsdk.utils.AdLog
import com.dorroto.sdk.amberadsdk.view.AdViewWrapper
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import java.lang.ref.WeakReference

class FBNativeBannerAd(
	context: Context,
	adLoadSize: Int,
	loadingMethod: Int,
	amberAppId: String,
	amberPlacementId: String,
	sdkAppId: String,
	sdkPlacementId: String,
	expiredTime: Int,
	weakReference: WeakReference<Context>?,
	adListener: AdConfigType2<*>
) : TrackedBannerAd(
	context,
	adLoadSize,
	loadingMethod,
	50001,
	amberAppId,
	amberPlacementId,
	sdkAppId,
	sdkPlacementId,
	expiredTime,
	weakReference,
	adListener
) {

	/**
	 * The ad listener is cast to AdClickListener<Ad> because the renderer hands it to the click
	 * tracker it attaches on each bind.
	 */
	private val viewBinder: FbNativeBannerRenderer =
		FbNativeBannerRenderer(adListener as AdClickListener<Ad>)
	/**
	 * The renderer reads this when binding. Only initAd assigns it, and always to a new instance.
	 */
	var bannerAd: NativeBannerAd? = null
		private set

	init {
		initAd()
	}

	/**
	 * A second call destroys the previous SDK ad first, so only one instance keeps the listener.
	 * The new ad is unloaded until loadAd runs.
	 */
	fun initAd() {
		AdLog.info("${FbNativeBannerAdLogTag.TAG} initAd placementId = $placementId")
		if (bannerAd != null) {
			bannerAd!!.destroy()
			bannerAd = null
		}
		this.bannerAd = NativeBannerAd(context, placementId)
		bannerAd!!.setAdListener(object : NativeAdListener {
			override fun onAdClicked(ad: com.facebook.ads.Ad) {
				listener.onAdClicked(this@FBNativeBannerAd)
				requestHelper.onAdClick(this@FBNativeBannerAd)
			}

			override fun onAdLoaded(ad: com.facebook.ads.Ad) {
				// requestDone is shared with onError. Whichever callback fires first is reported,
				// and later load or error callbacks are ignored.
				if (!requestDone) {
					requestDone = true
					listener.onAdLoaded(this@FBNativeBannerAd)
					requestHelper.onAdFilled(this@FBNativeBannerAd)
				}
			}

			override fun onError(ad: com.facebook.ads.Ad, adError: AdError) {
				if (!requestDone) {
					requestDone = true
					listener.onAdFailed(AdError2.fromCode(this@FBNativeBannerAd, adError.errorCode, adError.errorMessage))
					reporter.reportError(adError.errorMessage)
				}
			}

			override fun onLoggingImpression(ad: com.facebook.ads.Ad) {
				requestHelper.onAdImpression(this@FBNativeBannerAd)
			}

			override fun onMediaDownloaded(ad: com.facebook.ads.Ad) {}

		})
	}

	/**
	 * The view is built once. Later calls return the cached adView even when a different parent is
	 * passed.
	 */
	override fun getView(parent: ViewGroup?): View? {
		if (this.adView == null) {
			var adView = viewBinder.createView(context, parent)
			// the inflated layout is wrapped so that it can be tracked
			if (adView !is AdViewWrapper) {
				adView = AdViewWrapper(context, null, 0, adView, this)
			}
			this.adView = adView
			viewBinder.bindAdView(adView, this)
		}
		return this.adView
	}

	/**
	 * The listener hears about the request before the SDK starts loading, and requestHelper
	 * records it after.
	 */
	fun loadAd() {
		AdLog.info("${FbNativeBannerAdLogTag.TAG} loadAd")
		listener.onAdRequest(this)
		bannerAd?.loadAd()
		requestHelper.onAdRequested(this)
	}

	/**
	 * The SDK ad is destroyed before the base release.
	 */
	override fun destroyAd() {
		bannerAd?.destroy()
		release()
	}
}
