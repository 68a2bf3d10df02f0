/*
 * Measures an ad's display time with the monotonic elapsedRealtime clock and sends it at once
 * through ImpressionDurationTracker.sendEvent3, bypassing the tracker's stored-event queue.
 */
package com.dorroto.sdk.amberadsdk.impression

import android.os.SystemClock
import com.amber.lib.config.GlobalConfig
import com.dorroto.sdk.amberadsdk.ad.core.Ad

class ImpressionTimer {

    /**
     * Stays 0 until onImpressionStart runs; ending before starting measures the time since boot.
     */
    private var startTime: Long = 0

    fun onImpressionStart(ad: Ad) {
        startTime = SystemClock.elapsedRealtime()
    }

    fun onImpressionEnd(ad: Ad) {
        // Only ad types 3 and 4 are reported. A start at 10000 ms and end at 12500 ms reports
        // 2500.
        if (ad.getAdType() == 3 || ad.getAdType() == 4) reportDuration(ad, SystemClock.elapsedRealtime() - startTime)
    }

    companion object {
        fun reportDuration(ad: Ad, duration: Long) {
            // A duration of zero is not reported, matching the check in recordDuration.
            if (duration > 0) {
                val context = GlobalConfig.getInstance().globalContext
                val event = ImpressionEventInfo.from(ad, duration)
                ImpressionDurationTracker.sendEvent3(context, event.toMap())
            }
        }
    }
}
