/*
 * Reports clicks on a rendered ad. track creates an ExposureTracker on its first call, keeps it
 * for later calls, and registers the view with a new ClickCallback. When the view is clicked, the
 * callback forwards the ad to the listener and releases the tracker.
 */
package com.dorroto.sdk.amberadsdk.interaction.click

import android.view.View
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdClickListener

class AdClickTracker<Ad : com.dorroto.sdk.amberadsdk.ad.core.Ad>(
	val ad: Ad,
	val listener: AdClickListener<Ad>
) {

	private var tracker : com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker? = null

	fun track(view : View) {
		val t = (tracker ?: com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker(
			view.context
		)).also {
			tracker = it
		}

		t.track(view, ClickCallback(t, view))
	}

	/**
	 * Each tracked view gets its own callback, which reports a 1000 ms duration and a 50 percent
	 * threshold and keeps its own visible flag.
	 */
	private inner class ClickCallback(
		private val tracker : com.dorroto.sdk.amberadsdk.interaction.click.ExposureTracker,
		private val view : View
	): ExposureCallback {

		private var visible = false

		/**
		 * Sets the flag that isExposed reports back.
		 */
		override fun onExposed() {
			visible = true
		}

		override fun isExposed(): Boolean {
			return visible
		}

		override fun onClick(view : View) {
			listener.onAdClicked(ad)
			tracker.release()
		}

		override fun getDurationMillis(): Int = 1000

		override fun getMinVisiblePercent(): Int = 50
	}
}
