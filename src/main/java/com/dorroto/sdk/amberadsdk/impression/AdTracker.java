/*
 * Builds and sends the analytics events for one ad's lifecycle: request, fill, impression, click,
 * return from click, reward, error and timeout. Each report clears the shared params map, fills it
 * with the cached app parameters and this ad's identity fields, adds timing values, and picks an
 * event name from the ad type code. Timing depends on call order: reportRequest stamps the request
 * time, reportFilled the fill time, the first reportImpression the impression time and reportClick
 * the click time, and later reports subtract these. Every event carries a per-instance unique id,
 * while the lifecycle-state methods only write to the debug log.
 */
package com.dorroto.sdk.amberadsdk.impression;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.amber.lib.statistical.StatisticalManager;
import com.amber.lib.tools.MD5Util;
import com.dorroto.sdk.amberadsdk.config.limit.AdLimitManager;
import com.dorroto.sdk.amberadsdk.tracking2.EventTracker;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.AdTrackManager;
import com.dorroto.sdk.amberadsdk.utils.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

public class AdTracker {

    /**
     * Raw ad type code: 1, 2, 3 and 4 select the event name prefixes n_, i_, b_ and r_, and
     * getAdTypeCode remaps the code for callers.
     */
    private int adType;
    private String amberAppId;
    private String unitId;
    // unit id of the cached ad, if one was used
    private String cacheUnitId;
    private String sdkAppId;
    private String placementId;
    private Context context;
    private int platform;
    /**
     * Reused by every report: it is cleared and rebuilt each time, so keys from a previous event
     * never carry into the next.
     */
    private HashMap<String, String> params;
    private String eventName;
    /**
     * Set once in the constructor and added to every event, so all events of one ad can be joined
     * by it.
     */
    private String uniqueId;
    private final int step;
    /**
     * These stay 0 until the matching report runs, so a difference taken against an unset stamp
     * measures from 0 rather than from that event.
     */
    private long requestTime;
    private long filledTime;
    private long impressionTime;
    private long clickTime;
    private final int loadMethod;
    /**
     * Weak reference to the requesting page, so the tracker does not keep it reachable;
     * reportFilled reads it and expects the reference object itself to be non-null.
     */
    private WeakReference<Context> pageRef;

    public AdTracker(int step, Context context, int platformCode, String amberAppId, String unitId, String sdkAppId, String placementId, int adTypeCode, int loadMethod, WeakReference<Context> pageRef) {
        this.context = context;
        this.platform = platformCode;
        this.amberAppId = amberAppId;
        this.unitId = unitId;
        this.sdkAppId = sdkAppId;
        this.placementId = placementId;
        this.step = step;
        params = new HashMap<>();
        adType = adTypeCode;
        this.loadMethod = loadMethod;
        this.pageRef = pageRef;

        // generate a unique id
        uniqueId = MD5Util.MD5(System.currentTimeMillis() + "" + "_" + UUID.randomUUID().toString() + "_" + DeviceUtils.getNewUid(context));
    }

    /**
     * Adds this ad's identity fields and the event time to map, and adds the cache unit key only
     * when a cache unit id has been set. A null map is left untouched.
     */
    private void addCommonFields(HashMap<String, String> map) {
        if (map != null) {
            map.put("ad_platform", String.valueOf(platform));
            map.put("ad_amber_app_id", amberAppId);
            map.put("ad_unit_id", unitId);
            map.put("ad_sdk_app_id", sdkAppId);
            map.put("ad_placement_id", placementId);
            map.put("ad_event_time", String.valueOf(System.currentTimeMillis()));
            map.put("ad_step", String.valueOf(getStep()));
            map.put("ad_load_method", String.valueOf(loadMethod));
            // add cacheUnitId if exists
            if (!TextUtils.isEmpty(cacheUnitId)) {
                map.put("ad_using_cache_unit_id", cacheUnitId);
            }
            AdLog.debug("step" + step);
        }
    }

    private void sendEvent2(Context context, String eventName, HashMap<String, String> map) {
        sendEventWithSampling(context, eventName, map, false);
    }

    /**
     * sampling=true: always forwarded to the event tracker, without prefix
     * sampling=false: forwarded only for sampled users, with a sample_ prefix
     */
    private void sendEventWithSampling(Context context, String eventName, HashMap<String, String> map, boolean sampling) {
        // The unique id is put into the map before either send, so both channels see it.
        if (map != null) {
            map.put("ad_unique_id", uniqueId);
        }
        // Channel 16 always receives the event before any sampling decision; only the second
        // channel, 32, is gated and prefixed.
        StatisticalManager.getInstance().sendEvent(context, 16, eventName, map);
        if (sampling || AdSamplingGate.getInstance().isSampled()) {
            // For example, reportRequest on a type 4 tracker sends r_ad_request to channel 16 and,
            // for a sampled user only, sample_r_ad_request to channel 32.
            eventName = (sampling ? "" : "sample_") + eventName;
            EventTracker.getInstance().reportEvent(this.context, 32, eventName, map);
        }
    }

    public int getPlatform() {
        return platform;
    }

    /**
     * Remaps the stored type: 3 becomes 2 and 2 becomes 3, while 1 and 4 are unchanged; any other
     * code gives 0.
     */
    public int getAdTypeCode() {
        switch (adType) {
            case 3:
                return 2;
            case 1:
                return 1;
            case 2:
                return 3;
            case 4:
                return 4;
        }
        return 0;
    }

    public final int getStep() {
        return step;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void reportClick() {
        // mark click time
        clickTime = System.currentTimeMillis();

        // clickTime is stamped before anything else, so reportClickReturn measures from this
        // click; the tracker is then handed to AdTrackManager.
        AdTrackManager.getInstance().track(this);

        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        // Only codes 1 to 4 assign eventName here; with another code the field keeps the name from
        // this tracker's previous report.
        switch (adType) {
            case 3:
                eventName = "b_ad_click";
                break;
            case 2:
                eventName = "i_ad_click";
                break;
            case 1:
                eventName = "n_click";
                break;
            case 4:
                eventName = "r_ad_click";
                break;
        }

        // milliseconds level
        long adReTime = filledTime - requestTime;
        // time since filled
        long filledTimeElapsedMillis = System.currentTimeMillis() - filledTime;
        // time since impression
        long impressionElapsedMillis = System.currentTimeMillis() - impressionTime;

        // For example, a request at 1000, a fill at 1800 and a click at 5000 give ad_re_time 800
        // and ad_to_filled_time 3200; click_for_imp_time is measured from the first impression.
        params.put("ad_re_time", String.valueOf(adReTime));
        params.put("ad_to_filled_time", String.valueOf(filledTimeElapsedMillis));
        params.put("click_for_imp_time", String.valueOf(impressionElapsedMillis));

        // Clicks are sent unsampled, so the second channel receives them for every user under
        // their plain name.
        sendEventWithSampling(context, eventName, params, true);
        AdLog.debug("send_click_" + params.toString());

        // Each click is also counted by AdLimitManager, after the event is sent.
        AdLimitManager.getInstance(context).recordClick();
    }

    public void reportClickReturn() {
        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        switch (adType) {
            case 3:
                eventName = "b_ad_click";
                break;
            case 2:
                eventName = "i_ad_click";
                break;
            case 1:
                eventName = "n_click";
                break;
            case 4:
                eventName = "r_ad_click";
                break;
        }

        // Return events reuse the click name with a _return suffix, for example i_ad_click_return.
        eventName += "_return";

        long returnTimeElapsedMillis = System.currentTimeMillis() - clickTime;
        // Time since reportClick last ran; if no click was reported on this tracker, clickTime is
        // 0 and the value is the current epoch time in milliseconds.
        params.put("return_for_click_time", String.valueOf(returnTimeElapsedMillis));

        sendEvent2(context, eventName, params);
        AdLog.debug("send_click_return_" + params.toString());
    }

    public void reportError(String tag) {
        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        if (!TextUtils.isEmpty(tag)) {
            // Messages are cut to their first 32 characters and spaces become underscores: "No
            // fill" is sent as "No_fill", and a 40-character message keeps only its first 32.
            if (tag.length() >= 32) {
                params.put("ad_err_msg", tag.substring(0, 32).replace(" ", "_"));
            } else {
                params.put("ad_err_msg", tag.replace(" ", "_"));
            }
        }

        switch (adType) {
            case 3:
                eventName = "b_ad_error";
                break;
            case 2:
                eventName = "i_ad_error";
                break;
            case 1:
                eventName = "n_error";
                break;
            case 4:
                eventName = "r_ad_error";
                break;
        }
        sendEvent2(context, eventName, params);
        AdLog.debug("send_error_" + params.toString());
    }

    public void reportFilled(boolean isReturn) {
        // mark filled time
        filledTime = System.currentTimeMillis();

        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);
        // Time from reportRequest to this fill; it stays as set here for later reports because
        // filledTime was stamped just above.
        params.put("ad_re_time", String.valueOf(System.currentTimeMillis() - requestTime));
        switch (adType) {
            case 3:
                eventName = "b_ad_filled";
                break;
            case 2:
                eventName = "i_ad_filled";
                break;
            case 1:
                eventName = "n_filled";
                break;
            case 4:
                eventName = "r_ad_filled";
                break;
        }

        // With isReturn set, a type 2 ad sends i_ad_filled_result instead of i_ad_filled.
        if (isReturn)
            eventName += "_result";

        // ad_page_alive records the page state at fill time: "true" or "false" from isFinishing
        // for an Activity, "not_activity" for any other Context, and "activity_is_null" when the
        // reference is empty.
        Context page = pageRef.get();
        if (page != null) {
            if (page instanceof Activity) {
                // record whether the requesting activity is still alive
                if (((Activity) page).isFinishing()) {
                    params.put("ad_page_alive", "false");
                } else {
                    params.put("ad_page_alive", "true");
                }
            } else {
                params.put("ad_page_alive", "not_activity");
            }
        } else {
            params.put("ad_page_alive", "activity_is_null");
        }

        sendEvent2(context, eventName, params);
        AdLog.debug("send_load_" + (isReturn ? "result" : "") + params.toString());
    }

    public void reportImpression() {
        // Only the first impression sets impressionTime, so click_for_imp_time is measured from
        // the first showing even if reportImpression runs again; the event itself is sent every
        // time.
        if (impressionTime == 0) {
            // mark impression time
            impressionTime = System.currentTimeMillis();
        }

        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        switch (adType) {
            case 3:
                eventName = "b_ad_impression";
                break;
            case 2:
                eventName = "i_ad_impression";
                break;
            case 1:
                eventName = "n_impression";
                break;
            case 4:
                eventName = "r_ad_impression";
                break;
        }

        // milliseconds level
        long adReTime = filledTime - requestTime;
        // time since filled
        long filledTimeElapsedMillis = System.currentTimeMillis() - filledTime;

        params.put("ad_re_time", String.valueOf(adReTime));
        params.put("ad_to_filled_time", String.valueOf(filledTimeElapsedMillis));

        // Like clicks, impressions are sent unsampled and are counted by AdLimitManager after
        // sending.
        sendEventWithSampling(context, eventName, params, true);
        AdLog.debug("send_impression_" + params.toString());

        AdLimitManager.getInstance(context).recordImpression();
    }

    public void reportRequest() {
        // mark request time
        requestTime = System.currentTimeMillis();

        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        switch (adType) {
            case 3:
                eventName = "b_ad_request";
                break;
            case 2:
                eventName = "i_ad_request";
                break;
            case 1:
                eventName = "n_request";
                break;
            case 4:
                eventName = "r_ad_request";
                break;
        }

        sendEvent2(context, eventName, params);
        AdLog.debug("send_request_" + params.toString());
    }

    public void reportRewarded() {
        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        // Reward events carry only the time since fill, under the same key that clicks and
        // impressions use.
        long fillTimeElapsed = System.currentTimeMillis() - filledTime;
        params.put("ad_to_filled_time", String.valueOf(fillTimeElapsed));

        sendEvent2(context, "r_ad_rewarded", params);
        AdLog.debug("send_rewarded_" + params.toString());
    }

    public void reportTimeout(String timeoutErrMsg) {
        params.clear();
        params.putAll(AdAppInfo.getCommonParams(context));
        addCommonFields(params);

        if (!TextUtils.isEmpty(timeoutErrMsg)) {
            if (timeoutErrMsg.length() >= 32) {
                params.put("ad_err_msg", timeoutErrMsg.substring(0, 32).replace(" ", "_"));
            } else {
                params.put("ad_err_msg", timeoutErrMsg.replace(" ", "_"));
            }
        }

        switch (adType) {
            case 3:
                eventName = "b_ad_error";
                break;
            case 2:
                eventName = "i_ad_error";
                break;
            case 1:
                eventName = "n_error";
                break;
            case 4:
                eventName = "r_ad_error";
                break;
        }
        // Timeouts use the error event name plus _timeout, for example r_ad_error_timeout, and
        // trim the message the same way reportError does.
        sendEvent2(context, eventName + "_timeout", params);
        AdLog.debug("send_timeout_error_" + params.toString());
    }

    /**
     * start, complete, fail, pause and resume are the controller calls of the SDK's ad events; each
     * logs the ad's new lifecycle state with its unique id.
     */
    public void start() {
        logState("started");
    }

    public void complete() {
        logState("completed");
    }

    public void fail() {
        logState("failed");
    }

    public void pause() {
        logState("paused");
    }

    /**
     * Back to started, or to completed when the ad finished while paused.
     */
    public void resume(boolean completed) {
        logState(completed ? "completed" : "started");
    }

    /**
     * Writes state_<state>_<uniqueId> to the debug log; no event is sent and no field changes.
     */
    private void logState(String state) {
        AdLog.debug("state_" + state + "_" + uniqueId);
    }

    /**
     * set cache unit id when using cache
     */
    public void setCacheUnitId(String cacheUnitId) {
        // Once set, every later event carries this value as ad_using_cache_unit_id; a null or
        // empty value leaves the key out.
        this.cacheUnitId = cacheUnitId;
    }
}
