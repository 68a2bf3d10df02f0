/*
 * Hosts an ad's content view in a FrameLayout, forces banner and native heights while measuring,
 * and records how long the ad stayed visible. Attaching starts a VisibilityTracker whose callbacks
 * keep the longest continuous visible stretch. When the app goes to the background (process
 * ON_STOP), the value so far is recorded without being reset. Detaching stops tracking and records
 * the final value once. The detached flag decides which of the two reporting paths may run.
 */
package com.dorroto.sdk.amberadsdk.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.amber.lib.tools.ToolUtils
import com.dorroto.sdk.amberadsdk.AmberViewIds
import com.dorroto.sdk.amberadsdk.ad.core.Ad
import com.dorroto.sdk.amberadsdk.ad.base.AdViewProvider
import com.dorroto.sdk.amberadsdk.impression.ImpressionDurationTracker
import com.dorroto.sdk.amberadsdk.interaction.click.VisibilityTracker
import com.dorroto.sdk.amberadsdk.version.AdVersionManager
import kotlin.math.max

/**
 * Wraps the view of the given [ad] and reports how long it stays visible.
 */
class AdViewWrapper @JvmOverloads internal constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, private val contentView: View?, private val ad: Ad)
    : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    private var impressionTracker: VisibilityTracker? = null
    /**
     * Elapsed-realtime mark of the current visible stretch, or 0 when the view is not counted as
     * visible.
     */
    private var visibleStartMillis: Long = 0
    /**
     * Longest single visible stretch, not a sum: visible for 3000 ms, then hidden, then visible
     * for 2000 ms leaves 3000.
     */
    private var visibleDurationMillis: Long = 0
    /**
     * Last value sent from onAppBackground, so repeated background events do not resend an
     * unchanged duration.
     */
    private var reportedDurationMillis: Long = 0
    private var detached = false

    init {
        id = AmberViewIds.WRAPPER_ID
        if (contentView != null) {
            if (contentView.layoutParams != null) {
                layoutParams = contentView.layoutParams
            } else {
                // Content without layout params of its own gets full width, wrapped height and
                // centering; otherwise the wrapper copies the content's params.
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
                    gravity = Gravity.CENTER
                }
            }

            addView(contentView)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.addObserver(this)
        visibleStartMillis = 0
        detached = false
        reportedDurationMillis = 0

        // Detaching stops and clears the tracker, so each attach creates at most one. The listener
        // returns 50 from minVisiblePercent and 1000 from durationMillis.
        if (impressionTracker == null) {
            val tracker = VisibilityTracker(context)
            impressionTracker = tracker
            tracker.track(this, object : VisibilityTracker.Listener {
                override fun onVisibilityChanged(view: View, isVisible: Boolean) {
                    if (view !== this@AdViewWrapper) return
                    if (isVisible) {
                        visibleStartMillis = SystemClock.elapsedRealtime()
                    } else {
                        val duration = SystemClock.elapsedRealtime() - visibleStartMillis
                        if (visibleStartMillis > 0 && duration > visibleDurationMillis) {
                            visibleDurationMillis = duration
                        }
                        visibleStartMillis = 0
                    }
                }

                override fun minVisiblePercent(): Int {
                    return 50
                }

                override fun durationMillis(): Int {
                    return 1000
                }

            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        lifecycle.removeObserver(this)
        detached = true
        reportVisibleDuration()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        if (ad is AdViewProvider) {
            // 1001: banner, 1003: native
            when ((ad as AdViewProvider).getBannerSize()) {
                1001 -> {
                    // Banners from platform 50002 use the height from AdVersionManager, and other
                    // banners use 52dp. Other sizes, and ads that are not AdViewProviders, keep
                    // the parent's height spec.
                    val heightPx = if (ad.platformId == 50002) {
                        AdVersionManager.getInstance().admobAdaptiveAdSizeHeight
                    } else {
                        ToolUtils.dp2px(context, 52f)
                    }
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightPx, MeasureSpec.EXACTLY)
                }
                1003 -> heightMeasureSpec = MeasureSpec.makeMeasureSpec(ToolUtils.dp2px(context, 252f), MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun reportVisibleDuration() {
        // Runs only after onDetachedFromWindow has set detached. A visible stretch that is still
        // open is closed at the current time before recording with true, and the stored duration
        // is then zeroed.
        if (!detached) return
        impressionTracker?.stop()
        impressionTracker = null
        if (visibleStartMillis != 0L) {
            visibleDurationMillis = max(visibleDurationMillis, SystemClock.elapsedRealtime() - visibleStartMillis)
        }
        if (visibleDurationMillis > 0L) {
            ImpressionDurationTracker.obtainInstance().recordDuration(ad, visibleDurationMillis, true)
            visibleDurationMillis = 0L
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackground() {
        if (detached) return
        if (visibleStartMillis != 0L) {
            visibleDurationMillis = max(visibleDurationMillis, SystemClock.elapsedRealtime() - visibleStartMillis)
        }
        // Skips when nothing has grown since the last background report: after recording 3000, a
        // later ON_STOP with the value still at 3000 sends nothing. The value is kept so the
        // detach report can include it.
        if (visibleDurationMillis <= 0L || visibleDurationMillis <= reportedDurationMillis) return
        reportedDurationMillis = visibleDurationMillis
        ImpressionDurationTracker.obtainInstance().recordDuration(ad, visibleDurationMillis, false)
    }
}
