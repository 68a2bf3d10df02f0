/*
 * Captures an ad's identifying fields and a measured duration in an immutable record. The record
 * can be turned into a flat string map for the analytics call, or into JSON for storage by
 * ImpressionDurationTracker. from reads every field from the Ad once, when the record is created.
 * Only the event time is computed at serialization.
 */
package com.dorroto.sdk.amberadsdk.impression

import com.dorroto.sdk.amberadsdk.ad.AdControllerProvider
import com.dorroto.sdk.amberadsdk.ad.core.Ad
import com.google.gson.Gson

class ImpressionEventInfo private constructor(private val uniqueId: String?,
                                              private val adStep: String?,
                                              private val loadMethod: String?,
                                              private val adType: String?,
                                              private val platform: String?,
                                              private val amberAppId: String?,
                                              private val adUnitId: String?,
                                              private val sdkAppId: String?,
                                              private val placementId: String?,
                                              private val duration: Long) {

    /**
     * The tracker uses this id as the SharedPreferences key for a stored event.
     */
    fun getUniqueId(): String? {
        return uniqueId
    }

    /**
     * ad_event_time is read on every call, so the map and the JSON of one record can carry
     * different times. A stored event keeps the time of when it was saved, not of when it is
     * finally sent. A duration of 1500 becomes "1500".
     */
    fun toMap(): Map<String, String?> = mutableMapOf<String, String?>().apply {
        this["ad_unique_id"] = uniqueId
        this["ad_step"] = adStep
        this["ad_load_method"] = loadMethod
        this["ad_type"] = adType
        this["ad_platform"] = platform
        this["ad_amber_app_id"] = amberAppId
        this["ad_unit_id"] = adUnitId
        this["ad_sdk_app_id"] = sdkAppId
        this["ad_placement_id"] = placementId
        this["ad_event_time"] = System.currentTimeMillis().toString()
        this["duration"] = duration.toString()
    }

    /**
     * Returns null if Gson throws; the tracker then stores that null under the event's id.
     */
    fun toJson2(): String? {
        return try {
            Gson().toJson(this.toMap())
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        fun from(ad: Ad, duration: Long): ImpressionEventInfo {
            // The id is null when the ad is not an AdControllerProvider or it has no controller.
            val uniqueId = (ad as? AdControllerProvider)
                    ?.getController()
                    ?.run { getUniqueId() }
            return ImpressionEventInfo(uniqueId,
                    ad.getAdStep().toString(),
                    ad.getLoadMethod().toString(), ad.getAdType().toString(),
                    ad.getPlatformId().toString(),
                    ad.getAmberAppId(),
                    ad.getAdUnitId(), ad.getSdkAppId(),
                    ad.getPlacementId(),
                    duration)
        }
    }
}
