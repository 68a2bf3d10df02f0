/*
 * Tracks analytics events for one ad. It builds a Bundle of the ad's identifiers once, then sends
 * click and impression events through BiEventReporter using that same Bundle. onAdRequested and
 * onAdFilled only record first-call timestamps, which onAdImpression turns into elapsed times, so
 * they need to come before the impression. Each event adds fields to the shared Bundle, so later
 * events carry keys set by earlier ones.
 */
package com.dorroto.sdk.amberadsdk.tracking3

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.amber.lib.tools.MD5Util
import com.dorroto.sdk.amberadsdk.ad.core.Ad
import com.dorroto.sdk.amberadsdk.utils.BiEventReporter
import com.dorroto.sdk.amberadsdk.utils.DeviceUtils
import com.dorroto.sdk.amberadsdk.utils.NetworkUtils
import com.dorroto.sdk.amberadsdk.version.AdVersionManager
import java.util.UUID

class AdBiTracker(context: Context, private val ad: Ad) {

    private val context: Context

    /**
     * Each flag makes its handler act only on the first call.
     */
    @Volatile private var requested: Boolean
    @Volatile private var filled: Boolean
    @Volatile private var impressed: Boolean

    private val params: Bundle

    private var requestTime = 0L
    private var fillTime = 0L
    private var impressionTime = 0L

    /**
     * MD5 of the current time, a random UUID and the device uid, giving each tracker instance a
     * fresh id attached to all its events.
     */
    private val uniqueId: String

    init {
        this.requested = false
        this.filled = false
        this.impressed = false

        //网络请求时间
        this.requestTime = 0
        //网络填充时间
        this.fillTime = 0

        //计算唯一id
        this.uniqueId = MD5Util.MD5(System.currentTimeMillis().toString()
                + "_" + UUID.randomUUID().toString()
                + "_" + DeviceUtils.getNewUid(context))

        this.context = context

        // Built once and reused; the click and impression handlers overwrite net, life_count and
        // day_count on it.
        params = Bundle()
        params.putString("unique_id", this.uniqueId)
        params.putString("app_id", ad.amberAppId)
        params.putString("placement_id", ad.placementId)
        params.putString("unit_id", ad.adUnitId)
        params.putString("ad_type", ad.adType.toString())
        params.putString("platform_id", ad.platformId.toString())
        params.putString("load_method", ad.loadMethod.toString())
        params.putInt("step", ad.adStep)

        val versionManager = AdVersionManager.getInstance()
        params.putString("sdk_version_code", versionManager.getVersionCodeString())
    }

    private fun reportEvent(event: String) {
        BiEventReporter.report(event, params)
        // Every reported event is also logged at error level with the full Bundle.
        Log.e("AdTrackListenerImpl", event + "==>" + params)
    }

    /**
     * Not deduplicated: every click increments both persistent counters and reports. After an
     * impression the bundle still holds req_fill_time and fill_imp_time, so later clicks carry
     * them too.
     */
    fun onAdClick(ad: Ad) {
        params.putString("net", NetworkUtils.getNetworkType(context))

        val count = AdCounters
        val clickLifeCount = count.incrementLifeClickCount(context)
        val clickDayCount = count.incrementDailyClickCount(context)

        params.putLong("life_count", clickLifeCount)
        params.putLong("day_count", clickDayCount)

        reportEvent("bi_ad_click")
    }


    fun onAdImpression(ad: Ad) {
        //不重复上报impression
        if (impressed) return
        impressed = true
        impressionTime = System.currentTimeMillis()

        params.putString("net", NetworkUtils.getNetworkType(context))

        val count = AdCounters
        val imLifeCount = count.incrementLifeImpressionCount(context)
        val imDayCount = count.incrementDailyImpressionCount(context)
        params.putLong("life_count", imLifeCount)
        params.putLong("day_count", imDayCount)

        // With request at 1000 and fill at 1300, req_fill_time is 300. Times stay 0 when the
        // matching call never happened, so with no onAdFilled, fill_imp_time is the raw impression
        // timestamp in milliseconds.
        params.putLong("req_fill_time", fillTime - requestTime)
        params.putLong("fill_imp_time", impressionTime - fillTime)

        reportEvent("bi_ad_impression")
    }

    fun onAdFilled(ad: Ad) {
        if (filled) return
        filled = true
        // Only the first fill time counts, matching the first request time kept in onAdRequested.
        fillTime = System.currentTimeMillis()
    }

    fun onAdRequested(ad: Ad) {
        if (requested) return
        requested = true
        requestTime = System.currentTimeMillis()
    }
}
