package com.dorroto.sdk.amberadsdk.interaction.click

import android.view.View
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener

class AdClickTracker<Ad : com.dorroto.sdk.amberadsdk.ad.core.Ad>(
	val ad: Ad,
	val listener: AdClickListener<Ad>
) {

	private var tracker : com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker? = null

	fun track(view : View) {
		// The exposure tracker is built once, from the context of the first view tracked, and
		// reused for any later view.
		val t = (tracker ?: com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker(
			view.context
		)).also {
			tracker = it
		}

		t.trackExposure(view, ClickCallback(t, view))
	}

	/**
	 * Each tracked view gets its own callback, which reports a 1000 delay and a 50 percent
	 * threshold and keeps its own visible flag.
	 */
	private inner class ClickCallback(
		private val tracker : com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker,
		private val view : View
	): ExposureCallback {

		private var visible = false

		override fun markVisible() {
			visible = true
		}

		override fun isVisible(): Boolean {
			return visible
		}

		override fun onClick(view : View) {
			listener.onAdClicked(ad)
			// The shared tracker is released once a click has been reported.
			tracker.release()
		}

		override fun getShowDelay(): Int = 1000

		override fun getVisibleThresholdPercent(): Int = 50
	}
}
