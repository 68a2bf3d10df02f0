/*
 * Collects the query parameters sent with config and limit requests. The constructor stores
 * device, app, SDK and SIM values once in a shared map. Each getParams call refreshes the locale,
 * network type and identifiers, then returns a copy, so callers can add their own keys without
 * touching the shared map.
 */
package com.dorroto.sdk.amberadsdk.adconfig;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.amber.lib.net.NetUtil;
import com.amber.lib.tools.ToolUtils;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.impression.AdAppInfo;
import com.dorroto.sdk.amberadsdk.utils.DeviceUtils;
import com.dorroto.sdk.amberadsdk.version.AdVersionManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ConfigRequestParams {

    private Context context;
    /**
     * ConcurrentHashMap rejects null values, which is why values here are prefixed with ""
     * (turning null into the text "null") or replaced by "-".
     */
    private ConcurrentHashMap<String, String> params = new ConcurrentHashMap<String, String>();

    public ConfigRequestParams(Context context) {
        this.context = context;
        fillStaticParams();
    }

    private void fillStaticParams() {
        // 设备品牌
        params.put("ad_app_brand", "" + Build.BRAND);
        // 机型
        params.put("ad_app_model", "" + Build.MODEL);
        // 操作系统
        params.put("ad_app_os", "" + Build.VERSION.RELEASE);
        // 操作系统版本号
        params.put("ad_app_os_i", "" + Build.VERSION.SDK_INT);

        // Width
        params.put("phone_width", "" + ToolUtils.getDisplayWidthPixels(context));
        // Height
        params.put("phone_height", "" + ToolUtils.getDisplayHeightPixels(context));
        // 应用包名
        params.put("ad_app_pkg", context.getPackageName());

        // 应用版本
        params.put("ad_app_ver", "" + AdAppInfo.getVersionName(context));
        params.put("ad_app_code", "" + AdAppInfo.getVersionCode(context));
        String sdkCode = AdVersionManager.getInstance().getVersionCodeString();
        // Stays empty when the manifest has no metadata bundle; if the bundle lacks the key,
        // getString gives null and the "" prefix below sends the text "null".
        String sdkName = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                sdkName = appInfo.metaData.getString("AD_SDK_VERSION_NAME");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("sdk_version_name", "" + sdkName);
        params.put("sdk_version_code", "" + sdkCode);

        params.put("first_open_time", String.valueOf(AmberAdSdk.getInstance().getFirstOpenTime()));

        //sim卡相关信息
        String simCountry = null;
        String operatorName = null;
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            simCountry = telephonyManager.getSimCountryIso();
            // Only the operator name lookup is guarded; an exception from it leaves the value
            // null, which becomes "-" below.
            try {
                operatorName = telephonyManager.getNetworkOperatorName();
            } catch (Exception ignore) {
            }
        }
        // Null or empty SIM values become "-", for example on a device without a SIM.
        if (TextUtils.isEmpty(simCountry)) {
            simCountry = "-";
        }
        if (TextUtils.isEmpty(operatorName)) {
            operatorName = "-";
        }

        params.put("sim_country_iso", simCountry);
        params.put("sim_operator_name", operatorName);
    }

    /**
     * Runs on each request, so locale, network and identifier values reflect the moment of the
     * call; the returned HashMap is a snapshot that later calls do not change.
     */
    public Map<String, String> getParams() {
        // 国家
        params.put("ad_app_cc", "" + Locale.getDefault().getCountry());
        // 应用语言
        params.put("ad_app_lang", "" + Locale.getDefault().getLanguage() + "_" + Locale.getDefault().getCountry());

        // 联网类型
        params.put("ad_app_net_status", "" + NetUtil.getNetTypeName(context));
        // 用户唯一标识
        params.put("ad_app_uid", "" + DeviceUtils.getUid(context));
        //firebase device id
        String fbId = DeviceUtils.getFirebaseDeviceId();
        params.put("firebase_device_id", "" + fbId);
        //firebase id
        String firebaseId = DeviceUtils.getFirebaseId();
        params.put("_firebase_id", "" + firebaseId);
        //ad device id
        String adId = DeviceUtils.getAdId(context);
        params.put("_ad_id", "" + adId);

        // Copying here keeps the caller's put of app_id out of the shared map.
        return new HashMap<String, String>(params);
    }
}
