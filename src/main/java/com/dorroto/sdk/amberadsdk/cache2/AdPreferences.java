/*
 * Static accessors over the private SharedPreferences file "AmberAd_Preference". The file holds
 * the ad data JSON, its update time, limit-strategy JSON, a sample-user flag, a statistics-send
 * switch, a firebase ID and two rolling timestamp lists. The click and impression lists are JSON
 * arrays whose elements are strings. Each add reads the stored list, appends the current time,
 * trims the list and writes it back. Every write goes through its own Editor and apply.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorroto.sdk.amberadsdk.defaults.DefaultValues;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import java.util.LinkedList;

public class AdPreferences {

    /**
     * Appends the current time at the tail and drops the head once the size passes 50. A stored
     * list of 50 becomes 51 and then 50 again, so only the newest 50 are kept. Returns the updated
     * list.
     */
    public static LinkedList<Long> addClickTimestamp(Context context) {
        LinkedList<Long> timestamps = getClickTimestamps(context);
        timestamps.offer(System.currentTimeMillis());
        if (timestamps.size() > 50) {
            timestamps.poll();
        }
        GsonBuilder builder = new GsonBuilder();
        // The STRING policy writes each Long as a quoted string, for example 123 as "123". The
        // readers rely on this: a raw LinkedList parsed by Gson would turn bare numbers into
        // Double, and the String loop would then throw.
        builder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = builder.create();
        editor(context).putString("preference_ad_click_timestamp_list", gson.toJson(timestamps)).apply();
        return timestamps;
    }

    /**
     * Same scheme as the click list, stored under its own key and with the same limit of 50.
     */
    public static LinkedList<Long> addImpressionTimestamp(Context context) {
        LinkedList<Long> timestamps = getImpressionTimestamps(context);
        timestamps.offer(System.currentTimeMillis());
        if (timestamps.size() > 50) {
            timestamps.poll();
        }
        GsonBuilder builder = new GsonBuilder();
        builder.setLongSerializationPolicy(LongSerializationPolicy.STRING);
        Gson gson = builder.create();
        editor(context).putString("preference_ad_impression_timestamp_list", gson.toJson(timestamps)).apply();
        return timestamps;
    }


    public static void saveFirebaseId(Context context, String firebaseId) {
        editor(context).putString("_firebase_id", firebaseId).apply();
    }

    /**
     * A missing key reads as "[]", which yields an empty list. A null or empty parse also returns
     * a fresh empty list.
     */
    public static LinkedList<Long> getClickTimestamps(Context context) {
        String listJson = prefs(context).getString("preference_ad_click_timestamp_list", "[]");
        try {
            Gson gson = new Gson();
            // The raw LinkedList.class target is unchecked. Each element is only cast to String by
            // the loop below, so a non-string element lands in the catch.
            LinkedList<String> stringList = gson.fromJson(listJson, LinkedList.class);

            if (stringList != null && stringList.size() > 0){
                LinkedList<Long> timestamps = new LinkedList<>();
                for(String temp : stringList){
                    timestamps.add(Long.parseLong(temp));
                }
                return timestamps;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A stored value that cannot be parsed is reset to "[]" so later reads do not fail on
            // it again. The caller then gets an empty list.
            editor(context).putString("preference_ad_click_timestamp_list", "[]").apply();
        }
        return new LinkedList<>();
    }

    public static String getAdData(Context context){
        // Returns "" when no ad data has been saved.
        return prefs(context).getString("ad_data_json", "");
    }

    /**
     * Mirror of getClickTimestamps for the impression key, with the same reset to "[]" on a parse
     * failure.
     */
    public static LinkedList<Long> getImpressionTimestamps(Context context) {
        String listJson = prefs(context).getString("preference_ad_impression_timestamp_list", "[]");
        try {
            Gson gson = new Gson();
            LinkedList<String> stringList = gson.fromJson(listJson, LinkedList.class);

            if (stringList != null && stringList.size() > 0){
                LinkedList<Long> timestamps = new LinkedList<>();
                for(String temp : stringList){
                    timestamps.add(Long.parseLong(temp));
                }
                return timestamps;
            }
        } catch (Exception e) {
            e.printStackTrace();
            editor(context).putString("preference_ad_impression_timestamp_list", "[]").apply();
        }
        return new LinkedList<>();
    }

    public static String getLimitStrategyData(Context context) {
        return prefs(context).getString("preference_ad_limit_strategy_data_json", "");
    }

    public static int getSampleUserFlag(Context context) {
        // Returns -1 when no flag has been saved.
        return prefs(context).getInt("ad_log_sample_user_flag", -1);
    }

    public static String getFirebaseId(Context context){
        return prefs(context).getString("_firebase_id", "");
    }

    /**
     * Each call creates a new Editor, so every put here is applied on its own.
     */
    private static SharedPreferences.Editor editor(Context context) {
        return context.getSharedPreferences("AmberAd_Preference", Context.MODE_PRIVATE).edit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("AmberAd_Preference", Context.MODE_PRIVATE);
    }

    public static long getUpdateTime(Context context) {
        // Falls back to DefaultValues.ZERO when no update time has been saved.
        return prefs(context).getLong("update_ad_data_time", DefaultValues.ZERO);
    }

    public static boolean isStatisticalNeedSend(Context context) {
        // Defaults to true. Only disableStatisticalSend writes a value, and it writes false.
        return prefs(context).getBoolean("ad_config_statistical_need_send", true);
    }

    public static void saveAdDataConfig(Context context, String adDataConfig) {
        editor(context).putString("ad_data_config", adDataConfig).apply();
    }


    public static void saveAdData(Context context, String adData) {
        editor(context).putString("ad_data_json", adData).apply();
    }

    public static void saveLimitStrategyData(Context context, String limitStrategyDataJson) {
        // A null argument is stored as "", so getLimitStrategyData returns "" both when nothing
        // was saved and after saving null.
        if (limitStrategyDataJson == null) {
            limitStrategyDataJson = "";
        }
        editor(context).putString("preference_ad_limit_strategy_data_json", limitStrategyDataJson).apply();
    }

    public static void saveSampleUserFlag(Context context, int sampleUserFlag) {
        editor(context).putInt("ad_log_sample_user_flag", sampleUserFlag).apply();
    }

    public static void saveUpdateTime(Context context, long updateTime) {
        editor(context).putLong("update_ad_data_time", updateTime).apply();
    }

    public static void disableStatisticalSend(Context context) {
        editor(context).putBoolean("ad_config_statistical_need_send", false).apply();
    }

}
