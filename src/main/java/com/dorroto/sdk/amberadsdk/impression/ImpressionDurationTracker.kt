/*
 * Reports how long an ad was shown as an analytics event, and keeps unsent events in
 * SharedPreferences keyed by the ad's unique id. One HandlerThread runs every preference read and
 * write in order. On construction a rescue pass sends, then clears, whatever was stored earlier.
 * recordDuration either sends now and drops any stored copy, or stores the event for the next
 * rescue pass. sendEvent3 merges common parameters with the event fields and reports to two event
 * sinks.
 */
package com.dorroto.sdk.amberadsdk.impression

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.amber.lib.config.GlobalConfig
import com.amber.lib.statistical.StatisticalManager
import com.dorroto.sdk.amberadsdk.ad.core.Ad
import com.dorroto.sdk.amberadsdk.tracking2.EventTracker
import com.google.gson.Gson

class ImpressionDurationTracker private constructor() {

    private val mContext = GlobalConfig.getInstance().globalContext
    private var mSharedPreferences = mContext.getSharedPreferences(KEY_PREF_NAME, Context.MODE_PRIVATE)
    /**
     * The thread is started during initialization so its looper exists when the handler on the
     * next field is built; moving this field below the handler would break that.
     */
    private val thread = HandlerThread(KEY_THREAD_NAME).apply { start() }
    private val handler = object : Handler(thread.looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_RESCUE_STORE -> {
                    // Stored entries whose value is not a String are skipped. A failing entry is
                    // caught inside sendStoredEvent, so the loop still reaches every entry before
                    // everything is cleared.
                    val eventMap = mSharedPreferences.all ?: return
                    for ((_, json) in eventMap) {
                        (json as? String)?.let { sendStoredEvent(mContext, it) }
                    }
                    if (eventMap.isNotEmpty()) {
                        mSharedPreferences.edit().clear().commit()
                    }
                }
                // Drops any stored copy of an event that is being sent right away.
                MSG_CACHE_SUCCESS -> mSharedPreferences.edit().remove(msg.obj.toString()).commit()
                MSG_CACHE_FAILURE -> (msg.obj as ImpressionEventInfo).apply {
                    // Stores the event JSON under its unique id, so a second deferred event with
                    // the same id replaces the first.
                    mSharedPreferences.edit().putString(getUniqueId(), toJson2()).commit()
                }
            }
        }
    }

    init {
        // Queued during construction, before the instance is returned, so the rescue pass runs
        // ahead of any recordDuration message.
        handler.sendEmptyMessage(MSG_RESCUE_STORE)
    }

    fun recordDuration(ad: Ad, duration: Long, sendDataImmediately: Boolean) {
        // Zero or negative durations are dropped without sending or storing.
        if (duration <= 0) return

        val event = ImpressionEventInfo.from(ad, duration)
        if (sendDataImmediately) {
            // The removal is queued before sending; the send itself runs on the caller's thread,
            // not the handler thread.
            handler.sendMessage(Message.obtain().apply {
                what = MSG_CACHE_SUCCESS
                obj = event.getUniqueId()
            })
            sendEvent3(mContext, event.toMap())
        } else {
            handler.sendMessage(Message.obtain().apply {
                what = MSG_CACHE_FAILURE
                obj = event
            })
        }


    }

    /**
     * Parses stored JSON back into a map and sends it; any exception is swallowed so one bad entry
     * cannot stop the rescue loop.
     */
    private fun sendStoredEvent(context: Context, json: String?) = try {
        (Gson().fromJson<Any?>(json, Map::class.java) as? MutableMap<String, String?>)
                ?.run { sendEvent3(context, this) }
    } catch (e: Exception) {

    }

    fun release() {

    }

    companion object {

        @Volatile
        private var instance: ImpressionDurationTracker? = null

        @JvmStatic
        fun obtainInstance(): ImpressionDurationTracker {

            // Double-checked locking over the @Volatile field ensures only one tracker, and so
            // only one HandlerThread, is created.
            return instance ?: synchronized(this) {
                instance ?: ImpressionDurationTracker().apply {
                    instance = this
                }
            }
        }

        /**
         * Event fields overwrite common parameters that have the same key; a null eventData sends
         * only the common parameters.
         */
        fun sendEvent3(context: Context, eventData: Map<String, String?>?) {
            val mergedEventMap = AdAppInfo.getCommonParams(context)
            eventData?.forEach { (key, value) -> mergedEventMap[key] = value }
            StatisticalManager.getInstance().sendEvent(context, 16, KEY_EVENT_NAME, mergedEventMap)
            EventTracker.getInstance().reportEvent(context, 32, KEY_EVENT_NAME, mergedEventMap)
        }

        private const val KEY_PREF_NAME = "_lib_ad_impression_duration_tracker"
        private const val KEY_EVENT_NAME = "_ad_impression_duration"

        private const val KEY_THREAD_NAME = "AdImpressionDurationTracker"

        private const val MSG_RESCUE_STORE = 0
        private const val MSG_CACHE_SUCCESS = 1
        private const val MSG_CACHE_FAILURE = 2
    }
}
