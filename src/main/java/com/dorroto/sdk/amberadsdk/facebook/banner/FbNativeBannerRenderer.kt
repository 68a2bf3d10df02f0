/*
 * Builds and fills the view for FBNativeBannerAd. createView clears the parent and inflates the
 * fixed banner layout without attaching it. bindAdView then maps the layout's children through a
 * ViewBinder and fills them from the ad's NativeBannerAd. Binding puts an AdIconView in the media
 * slot, registers the root and call-to-action with the SDK, and wraps the wrapper's first child in
 * a NativeAdLayout that hosts the AdOptionsView. Last, it attaches an AdClickTracker reporting to
 * the listener.
 */
package com.dorroto.sdk.amberadsdk.facebook.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorroto.sdk.amberadsdk.AmberViewIds
import com.dorroto.sdk.amberadsdk.ad.core.Ad
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener
import com.dorroto.sdk.amberadsdk.interaction.click.AdClickTracker
import com.dorroto.sdk.amberadsdk.res.AdLayoutIds
import com.dorroto.sdk.amberadsdk.res.AdResourceIds
import com.dorroto.sdk.amberadsdk.view.binder.ViewBinder
import com.dorroto.sdk.amberadsdk.view.binder.ViewHolder
import com.dorroto.sdk.amberadsdk.view.binder.ViewReplacer
import com.facebook.ads.AdIconView
import com.facebook.ads.AdOptionsView
import com.facebook.ads.NativeAdLayout

class FbNativeBannerRenderer(private val listener: AdClickListener<Ad>) {
	private val mViewBinder = ViewBinder.Builder(AdLayoutIds._default_flow_banner_ad_layout_50)
		.setTitleId(AdResourceIds.mFlowBannerTitleTv)
		.setBodyId(AdResourceIds.mFlowBannerDescTv)
		.setMediaId(AdResourceIds.mFlowBannerMainIv)
		.setIconId(AdResourceIds.mFlowBannerIconIv)
		.setCtaId(AdResourceIds.mFlowBannerCtaTv)
		.setAdChoicesId(AdResourceIds._ad_options_view).build()

	/**
	 * The parent is emptied and the layout is inflated with attachToRoot false, so the caller adds
	 * the returned view itself.
	 */
	fun createView(context: Context, parent: ViewGroup?): View {
		// remove childViews
		parent?.removeAllViews()

		//create
		return LayoutInflater.from(context)
			.inflate(
				mViewBinder.rootId,
				parent,
				false
			)
	}

	fun bindAdView(adView: View, fbNativeBannerAd: FBNativeBannerAd) {
		bindViewHolder(ViewHolder.bind(adView, mViewBinder), fbNativeBannerAd, adView)
	}

	/**
	 * If bannerAd is null, nothing is filled and no click tracker is attached.
	 */
	private fun bindViewHolder(viewHolder: ViewHolder, nativeBannerAd: FBNativeBannerAd, adView: View) {
		val context = viewHolder.rootView.context

		val nativeAd = nativeBannerAd.bannerAd

		if (nativeAd == null) {
			return
		}

		// Clears any earlier registration, so binding the same ad again does not keep the old
		// views registered.
		nativeAd.unregisterView()

		val adIconView = AdIconView(context)

		// The media placeholder is replaced by the icon view, which is the view registered below
		// as the ad icon.
		viewHolder.mediaView?.let {
			ViewReplacer.replaceView(it, adIconView)
			viewHolder.mediaView = it
		}
		viewHolder.titleView?.text = nativeAd.advertiserName
		viewHolder.bodyView?.text = nativeAd.adBodyText
		viewHolder.callToActionView?.run {
			// Falls back to "Learn More" when the SDK gives no call-to-action text.
			text = nativeAd.adCallToAction ?: "Learn More"
		}
		nativeAd.registerViewForInteraction(
			viewHolder.rootView,
			adIconView,
			listOf(viewHolder.callToActionView)
		)

		// replace adChoicesView
		if (adView is FrameLayout && adView.id == AmberViewIds.AMBER_AD_VIEW_ID) {
			(adView as FrameLayout).let {
				// This runs only for a FrameLayout with AMBER_AD_VIEW_ID. Its first child is moved
				// into a NativeAdLayout, which AdOptionsView takes as its container, before the ad
				// choices slot is replaced.
				val mediaAdChild = it.getChildAt(0)
				it.removeView(mediaAdChild)

				val adOptionLayout = NativeAdLayout(context)
				adOptionLayout.addView(mediaAdChild)
				it.addView(adOptionLayout)

				val optionsView = AdOptionsView(context, nativeAd, adOptionLayout)
				ViewReplacer.replaceView(viewHolder.adChoicesView, optionsView)
			}
		}

		// Each bind creates a new tracker on the root view.
		AdClickTracker(nativeBannerAd, listener).track(viewHolder.rootView)
	}

}
