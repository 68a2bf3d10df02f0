/*
 * Static helpers shared by the AdMob ad classes. They compute the adaptive banner size from the
 * screen width, report paid-event revenue to the revenue tracker, Firebase and the internal event
 * tracker, and read the unit and app ids from a mediation server parameter.
 */
package com.dorroto.sdk.amberadsdk.admob2;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.statistical.firebase.FirebaseEvent;
import com.dorroto.sdk.amberadsdk.adrevenue.AdValueTracker;
import com.dorroto.sdk.amberadsdk.ad.data.AdDataBase;
import com.dorroto.sdk.amberadsdk.impression.AdAppInfo;
import com.dorroto.sdk.amberadsdk.tracking2.EventTracker;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AdmobUtils2 {

    public static AdSize getAdSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Uses the default display's metrics when the window service is available, else the
        // resource metrics. The width is then turned into dp: 1080 pixels at density 2.75 gives
        // (int) 392.7, so 392 dp.
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        } else {
            outMetrics = context.getResources().getDisplayMetrics();
        }
        // Screen width in dp.
        int adWidthPixels = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidthPixels);
    }

    public static void reportPaidEvent(AdDataBase base, AdValue value) {
        // A null value reports nothing anywhere.
        if (value == null) {
            return;
        }
        AdValueTracker.getInstance().onAdRevenue(value);
        //firebase
        Context globalContext = GlobalConfig.getInstance().getGlobalContext();
        Map<String, String> params = AdAppInfo.getCommonParams(globalContext);
        params.put("ad_style", base.getLayoutType());
        params.put("ad_platform", String.valueOf(base.getPlatformId()));
        params.put("ad_amber_app_id", base.getAmberAppId());
        params.put("ad_unit_id", base.getAdUnitId());
        params.put("ad_placement_id", base.getPlacementId());
        params.put("ad_event_time", String.valueOf(System.currentTimeMillis()));
        params.put("ad_step", String.valueOf(base.getAdStep()));
        params.put("ad_load_method", String.valueOf(base.getLoadMethod()));
        // A Firebase failure is only printed, so the internal event below is still sent.
        try {
            FirebaseEvent.getInstance().sendUserAdValue(value.getValueMicros(), value.getCurrencyCode(), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //internal
        Map<String, String> internalParams = new HashMap<>(params);
        internalParams.put("value", String.valueOf(value.getValueMicros()));
        internalParams.put("currency", value.getCurrencyCode());
        internalParams.put("precision_type", String.valueOf(value.getPrecisionType()));
        EventTracker.getInstance().reportEvent(globalContext, 32, "lib_ad_paid", internalParams);
    }

    /**
     * The mediation server parameter is either a JSON object with "app_id" and "unit_id", or just
     * the unit id.
     */
    public static String getUnitId(String serverParameter) {
        // For {"app_id":"a","unit_id":"u"} this returns "u". Text that is not a JSON object, such
        // as "u1", comes back unchanged, and a JSON object without unit_id gives "".
        JSONObject parameter = parseServerParameter(serverParameter);
        return parameter == null ? serverParameter : parameter.optString("unit_id");
    }

    public static String getAppId(String serverParameter) {
        JSONObject parameter = parseServerParameter(serverParameter);
        // Returns "" both when the parameter is not a JSON object and when the object has no
        // app_id.
        return parameter == null ? "" : parameter.optString("app_id");
    }

    private static JSONObject parseServerParameter(String serverParameter) {
        // A null or empty parameter skips parsing and yields null, which callers treat as "not
        // JSON".
        if (TextUtils.isEmpty(serverParameter)) {
            return null;
        }
        try {
            // Plain unit ids and malformed JSON both throw JSONException here and become null.
            return new JSONObject(serverParameter);
        } catch (JSONException e) {
            return null;
        }
    }
}
