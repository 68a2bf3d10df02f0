/*
 * Keeps persistent click and impression counts in the preference_lib_ad_track SharedPreferences
 * file for AdBiTracker, which calls the companion functions directly. Lifetime counts are stored
 * as longs and incremented. Daily counts are stored as a "timestamp,count" string that restarts at
 * 1 whenever the stored timestamp falls on a different day than now. Writes use apply, so each new
 * value is visible to later reads in the same process at once while the disk write happens in the
 * background.
 */
package com.dorroto.sdk.amberadsdk.tracking3

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.dorroto.sdk.amberadsdk.utils.SessionUtils

class AdCounters {

    companion object {

        // 当天计数保存为 "时间戳,次数"
        fun incrementDailyClickCount(context: Context): Long {
            // A missing or empty entry starts the day at 1 with the current time.
            val preferences = getPreferences(context)
            val clickCount = preferences.getString("ad_click_count_current_day", "")
            if (TextUtils.isEmpty(clickCount)) {
                val currentTimeMillis = System.currentTimeMillis()
                preferences.edit()
                        .putString("ad_click_count_current_day", "$currentTimeMillis,1")
                        .apply()
                return 1
            }
            // Element 0 is the timestamp of the last increment and element 1 the count; a value
            // without a comma or with non-numeric parts throws here or below.
            val s = clickCount!!.split(",")

            val timeText = s[0]

            val oldTime = timeText.toLong()
            val newTime = System.currentTimeMillis()
            // The stored timestamp is rewritten on each increment, so the day check compares
            // against the last click; e.g. "T,4" on the same day becomes "now,5" and returns 5,
            // and on a later day becomes "now,1" and returns 1.
            if (SessionUtils.isSameDay(oldTime, newTime)) {
                val l = s[1].toLong() + 1
                preferences.edit()
                        .putString("ad_click_count_current_day", "$newTime,$l")
                        .apply()
                return l
            } else {
                preferences.edit()
                        .putString("ad_click_count_current_day", "$newTime,1")
                        .apply()
                return 1
            }
        }

        fun incrementLifeClickCount(context: Context): Long {
            val preferences = getPreferences(context)
            // Starts from 0 when absent, so the first call returns 1.
            val lifeClickCount = preferences.getLong("ad_click_count_4_in_life", 0) + 1
            preferences.edit().putLong("ad_click_count_4_in_life", lifeClickCount).apply()
            return lifeClickCount
        }

        /**
         * Same "timestamp,count" logic as incrementDailyClickCount, on a separate key.
         */
        fun incrementDailyImpressionCount(context: Context): Long {
            val preferences = getPreferences(context)
            val clickCount = preferences.getString("ad_impression_count_current_day", "")
            if (TextUtils.isEmpty(clickCount)) {
                val newTime = System.currentTimeMillis()
                preferences.edit()
                        .putString("ad_impression_count_current_day", "$newTime,1")
                        .apply()
                return 1
            }
            val s = clickCount!!.split(",")

            val timeText = s[0]

            val oldTime = timeText.toLong()
            val newTime = System.currentTimeMillis()
            if (SessionUtils.isSameDay(oldTime, newTime)) {
                val l = s[1].toLong() + 1
                preferences.edit()
                        .putString("ad_impression_count_current_day", "$newTime,$l")
                        .apply()
                return l
            } else {
                preferences.edit()
                        .putString("ad_impression_count_current_day", "$newTime,1")
                        .apply()
                return 1
            }
        }

        /**
         * Same as incrementLifeClickCount, on the impression key.
         */
        fun incrementLifeImpressionCount(context: Context): Long {
            val preferences = getPreferences(context)
            val clickCount = preferences.getLong("ad_impression_count_4_in_life", 0) + 1
            preferences.edit().putLong("ad_impression_count_4_in_life", clickCount).apply()
            return clickCount
        }

        private fun getPreferences(context: Context): SharedPreferences {
            // MODE_PRIVATE keeps the file private to this app, and all four counters share this
            // one file.
            return context.getSharedPreferences("preference_lib_ad_track", Context.MODE_PRIVATE)
        }
    }
}
