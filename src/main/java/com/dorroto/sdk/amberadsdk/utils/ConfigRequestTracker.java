/*
 * Times one ad-config request, from when this object is built until recordResponse, or until
 * reporting time if no response was recorded. It then sends a success, fail or error event
 * carrying the app's common parameters and the elapsed milliseconds. Each record call builds a
 * fresh map, so events never share parameters.
 */
package com.dorroto.sdk.amberadsdk.utils;

import android.content.Context;

import com.amber.lib.statistical.StatisticalManager;
import com.dorroto.sdk.amberadsdk.impression.AdAppInfo;

import java.util.HashMap;

/**
 * Reports the outcome and the timing of one ad-config request, timed from its creation.
 */
public class ConfigRequestTracker {
    private final Context context;
    private final long startTime;
    /**
     * Stays 0 until recordResponse runs, and 0 means no response has been recorded.
     */
    private long responseTime;

    public ConfigRequestTracker(Context context) {
        this.context = context;
        this.startTime = System.currentTimeMillis();
    }

    public void recordResponse() {
        responseTime = System.currentTimeMillis();
    }

    public void recordSuccess() {
        HashMap<String, String> params = commonParams();
        send("ad_config_request_success", params);
    }

    public void recordFailure(String reason) {
        HashMap<String, String> params = commonParams();
        params.put("ad_config_fail_reason", reason);
        send("ad_config_request_fail", params);
    }

    public void recordError(String reason) {
        HashMap<String, String> params = commonParams();
        params.put("ad_config_error_msg", reason);
        send("ad_config_request_error", params);
    }

    private HashMap<String, String> commonParams() {
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> common = AdAppInfo.getCommonParams(context);
        if (common != null) {
            params.putAll(common);
        }
        // Example: built at 1000 ms with the response at 1350 ms gives "350". With no recorded
        // response and a report at 1600 ms, it gives "600".
        long end = responseTime > 0 ? responseTime : System.currentTimeMillis();
        params.put("ad_config_request_time", String.valueOf(end - startTime));
        return params;
    }

    private void send(String event, HashMap<String, String> params) {
        StatisticalManager.getInstance().sendEvent(context, 16, event, params);
        AdLog.debug(event + " " + params);
    }
}
