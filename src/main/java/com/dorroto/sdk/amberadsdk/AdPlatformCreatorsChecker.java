/*
 * In debuggable builds, checks which ad platform creators the app has registered against a fixed
 * table of known creator class names. Each class in the table is loaded and instantiated by
 * reflection, and its platform id is compared with the table key. The results are logged. Any
 * creator that loads and matches its id but is absent from the registered map is reported as
 * integrated but not configured, both in the log and in a long, centered toast posted to the main
 * thread. The static table and the main-looper Handler are the only shared state.
 */
package com.dorroto.sdk.amberadsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.dorroto.sdk.amberadsdk.names.AdPlatformNames;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告平台创建器检查器
 */
@Keep
class AdPlatformCreatorsChecker {
    private static final String TAG = "AdPlatformChecker::";
    /**
     * Maps each platform id to the fully qualified name of its creator class. It is a
     * LinkedHashMap, so the loop in check visits entries in the order they are put below, and the
     * missing-platform list keeps that order.
     */
    private static final Map<Integer, String> PLATFORM_CLASSNAME_MAP;
    // toast
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    static {
        PLATFORM_CLASSNAME_MAP = new LinkedHashMap<>();
        // admob
        PLATFORM_CLASSNAME_MAP.put(50002, "com.dorroto.sdk.amberadsdk.admob.AdMobAdPlatformCreator");
        // facebook
        PLATFORM_CLASSNAME_MAP.put(50001, "com.dorroto.sdk.amberadsdk.facebook.FacebookAdPlatformCreator");
        // mopub
        PLATFORM_CLASSNAME_MAP.put(50003, "com.dorroto.sdk.amberadsdk.mopub.MoPubAdPlatformCreator");
        // smaato
        PLATFORM_CLASSNAME_MAP.put(50012, "com.dorroto.sdk.amberadsdk.smaato.SmaatoAdPlatformCreator");
        // pubnative
        PLATFORM_CLASSNAME_MAP.put(50011, "com.dorroto.sdk.amberadsdk.pubnative.PubNativeAdPlatformCreator");
        // IronSource
        PLATFORM_CLASSNAME_MAP.put(50013, "com.dorroto.sdk.amberadsdk.ironsource.IronSourceAdPlatformCreator");
        // ChartBoost
        PLATFORM_CLASSNAME_MAP.put(50019, "com.dorroto.sdk.amberadsdk.chartboost.ChartBoostAdPlatformCreator");
        // TT_International
        PLATFORM_CLASSNAME_MAP.put(50021, "com.dorroto.sdk.amberadsdk.tt_international.TTInternationalAdPlatformCreator");
        // Inmobi
        PLATFORM_CLASSNAME_MAP.put(50022, "com.dorroto.sdk.amberadsdk.inmobi.InMobiAdPlatformCreator");
        // pubmatic
        PLATFORM_CLASSNAME_MAP.put(50023, "com.dorroto.sdk.amberadsdk.pubmatic.PubMaticAdPlatformCreator");
        // adview
        PLATFORM_CLASSNAME_MAP.put(50024, "com.dorroto.sdk.amberadsdk.adview.AdViewAdPlatformCreator");
        // admixer
        PLATFORM_CLASSNAME_MAP.put(50025, "com.dorroto.sdk.amberadsdk.admixer.AdMixerAdPlatformCreator");
        // Tradplus
        PLATFORM_CLASSNAME_MAP.put(50026, "com.dorroto.sdk.amberadsdk.tradplus.TradPlusAdPlatformCreator");
        // AppLovin
        PLATFORM_CLASSNAME_MAP.put(50027, "com.dorroto.sdk.amberadsdk.applovin.AppLovinAdPlatformCreator");
        // Fyber
        PLATFORM_CLASSNAME_MAP.put(50028, "com.dorroto.sdk.amberadsdk.fyber.FyberAdPlatformCreator");
        // Criteo
        PLATFORM_CLASSNAME_MAP.put(50029, "com.dorroto.sdk.amberadsdk.criteo.CriteoAdPlatformCreator");
        // 联运
        PLATFORM_CLASSNAME_MAP.put(50020, "com.dorroto.sdk.amberadsdk.unified.UnifiedAdPlatformCreator");
        // 头条
        PLATFORM_CLASSNAME_MAP.put(50008, "com.dorroto.sdk.amberadsdk.tt.TTAdPlatformCreator");
    }

    /**
     * 广告平台创建器检查
     *
     * @param creatorMap 适配器创建器Map
     */
    public static void check(final Context context, Map<Integer, AdPlatformCreator> creatorMap) {
        // A null context makes the whole check a silent no-op.
        if (context == null)
            return;
        // Only apps built with the debuggable flag run the check, so release builds pay no
        // reflection cost and show no toast.
        boolean inDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        if (!inDebug)
            return;
        List<String> existNames = new ArrayList<>();
        // creatorMap must not be null, because its keys are read here. The names are logged in the
        // map's own iteration order.
        for (Integer platformId : creatorMap.keySet()) {
            String platformName = AdPlatformNames.getPlatformName(platformId);
            existNames.add(platformName);
        }
        // 输出已集成平台
        AdLog.warn(String.format("%s已集成的平台 ==> %s", TAG, TextUtils.join(",", existNames)));
        // 获取已集成未添加的平台
        List<String> notDoneNames = new ArrayList<>();
        // 遍历应有的平台
        for (Map.Entry<Integer, String> entry : PLATFORM_CLASSNAME_MAP.entrySet()) {
            int platformId = entry.getKey();
            String className = entry.getValue();
            // 尝试加载指定类
            AdPlatformCreator creator = createAdPlatformCreatorByReflect(className);
            if (creator == null) {
                logFailure(platformId, className + " not found.");
                continue;
            }
            // Guards against a table entry naming a class that reports a different platform id. A
            // mismatched entry is logged and skipped.
            if (creator.getPlatformId() != entry.getKey()) {
                // 确保 classname 与平台Id匹配
                logFailure(platformId, "平台Id不一致");
                continue;
            }
            // For example, if the creator for 50002 loads and reports 50002, but creatorMap holds
            // only 50001, the name for 50002 is added to notDoneNames.
            if (creatorMap.get(platformId) == null) {
                notDoneNames.add(AdPlatformNames.getPlatformName(platformId));
            }
        }
        if (notDoneNames.size() > 0) {
            final String message = String.format("广告库集成发现问题\n存在已集成未配置广告平台\n请核对\n%s",
                    TextUtils.join(",", notDoneNames));
            // 输出错误信息
            AdLog.warn(TAG + message.replace("\n", ","));
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The application context is used so the posted toast does not hold on to the
                    // caller's context.
                    Toast toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG);
                    try {
                        // Looks up the platform's "message" TextView inside the toast so it can be
                        // centered. Any failure in this lookup, such as a null toast view or a
                        // missing id, is caught, and the toast is still shown uncentered.
                        int messageTextId = Resources.getSystem().getIdentifier("message", "id", "android");
                        TextView messageTextView = (TextView) toast.getView().findViewById(messageTextId);
                        messageTextView.setGravity(Gravity.CENTER);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    toast.show();
                }
            });
        }
    }

    /**
     * Returns null for an empty name or when any Exception is thrown: the class is absent, the
     * class is not an AdPlatformCreator, or it has no accessible no-argument constructor.
     */
    private static AdPlatformCreator createAdPlatformCreatorByReflect(String className) {
        if (TextUtils.isEmpty(className))
            return null;
        try {
            Class<?> clz = Class.forName(className);
            // asSubclass throws ClassCastException when the loaded class does not extend
            // AdPlatformCreator; the catch below turns that into null.
            Class<? extends AdPlatformCreator> adapterCreatorClz = clz.asSubclass(AdPlatformCreator.class);
            return adapterCreatorClz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Produces lines such as TAG + platform name + " reflect failure.==>" + error, where error is
     * either "<class> not found." or the id-mismatch text.
     */
    private static void logFailure(int platformId, String error) {
        AdLog.warn(String.format("%s%s reflect failure.==>%s", TAG, AdPlatformNames.getPlatformName(platformId), error));
    }
}
