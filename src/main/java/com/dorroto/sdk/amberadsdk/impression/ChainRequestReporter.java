/*
 * Reports the outcome of one ad chain request, tagged with the ids given at construction, to
 * statistics channel 16 without sampling. Each call clears and refills the shared params map with
 * the cached app parameters and both ids.
 */
package com.dorroto.sdk.amberadsdk.impression;

import android.content.Context;

import com.amber.lib.statistical.StatisticalManager;

import java.util.HashMap;

public class ChainRequestReporter {

    private final Context context;
    private String amberId;
    private String posId;
    private HashMap<String, String> params;

    public ChainRequestReporter(Context context, String amberId, String posId) {
        this.context = context;
        this.amberId = amberId;
        this.posId = posId;

        params = new HashMap<>();
    }

    /**
     * report a failed ad chain request
     * @param tag error message
     */
    public void reportRequestError(String tag) {
        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        // The tag is stored unchanged, with no truncation or replacement of spaces, unlike the
        // error reports in AdTracker.
        params.put("reqeust_error_msg", tag);
        params.put("ad_amber_id", amberId);
        params.put("ad_pos_id", posId);
        StatisticalManager.getInstance().sendEvent(context, 16, "ad_chain_request_error", params);
    }

    /**
     * report a successful ad chain request
     */
    public void reportRequestSuccess() {
        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        params.put("ad_amber_id", amberId);
        params.put("ad_pos_id", posId);
        StatisticalManager.getInstance().sendEvent(context, 16, "ad_chain_request_success", params);
    }
}
