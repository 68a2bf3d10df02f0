/*
 * Loads per-unit ad configuration and keeps it in a process-wide singleton. loadAdConfig is the
 * entry point. It uses the stored update time to decide whether remote refreshes are due, answers
 * the caller at once from memory or from the JSON saved in preferences, and then, if due, starts
 * background requests for the config list and the limit strategy. A successful remote fetch saves
 * the JSON and the update time, rebuilds the shared unit-id map and posts a bus event, so later
 * cache reads see the new data. Two volatile flags keep at most one request of each kind in
 * flight.
 */
package com.dorroto.sdk.amberadsdk.adconfig;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.amber.lib.config.GlobalConfig;
import com.amber.lib.net.Method;
import com.amber.lib.net.NetManager;
import com.amber.lib.net.Params;
import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.cache2.AdPreferences;
import com.dorroto.sdk.amberadsdk.config.limit.AdLimitManager;
import com.dorroto.sdk.amberadsdk.data.AdData;
import com.dorroto.sdk.amberadsdk.data.AdRequestData;
import com.dorroto.sdk.amberadsdk.data.ConfigureData;
import com.dorroto.sdk.amberadsdk.data.ControllerData;
import com.dorroto.sdk.amberadsdk.defaults.DefaultValues;
import com.dorroto.sdk.amberadsdk.impression.ChainRequestReporter;
import com.dorroto.sdk.amberadsdk.network.ConfigApi;
import com.dorroto.sdk.amberadsdk.network.ConfigApiFactory;
import com.dorroto.sdk.amberadsdk.network.DomainConfig;
import com.dorroto.sdk.amberadsdk.tracking.AdTracker;
import com.dorroto.sdk.amberadsdk.utils.AdEventBus;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.ConfigRequestTracker;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfigManager {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * manager.
     */
    private static volatile AdConfigManager instance;

    /**
     * Maps unit id to controller config. It stays null until a disk or remote load builds it; once
     * it is set, loadConfigFromCache serves only from it and no longer reads preferences.
     */
    private Map<String, ControllerData> configMap = null;
    private Context context;
    private ConfigRequestParams paramsBuilder;

    /**
     * Set when a limit request starts and cleared in its onComplete, so calls made in between skip
     * a second request.
     */
    private volatile boolean limitRequesting = false;
    /**
     * Set before the config thread starts and cleared in onFailure or at the end of onResponse;
     * while it is set, fetchRemoteConfig returns without requesting.
     */
    private volatile boolean configRequesting = false;

    private AdConfigManager() {
        context = GlobalConfig.getInstance().getGlobalContext();
        // Static device parameters are gathered once, here, in the ConfigRequestParams
        // constructor.
        paramsBuilder = new ConfigRequestParams(context);
    }

    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从缓存中 获取广告的配置信息
     * 可能从本地 从内存获取
     *
     * @param unitId   广告的配置id
     * @param callback 加载确认回调
     */
    private void loadConfigFromCache(String unitId, ConfigCallback callback) {

        // When callback is non-null, exactly one of its methods is called on every path;
        // onConfigLoaded can receive null when unitId has no entry in the map.
        if (configMap != null) {
            //存在内存中
            AdLog.info("从内存中获取广告配置");
            if (callback != null) {
                callback.onConfigLoaded(configMap.get(unitId));
            }
        } else {
            //判断本地是否有存储
            String saveData = AdPreferences.getAdData(context);
            if (!TextUtils.isEmpty(saveData)) {
                AdLog.info("从本地获取广告配置");
                // Parsing here also fills the memory map, so the next call takes the first branch
                // even if this unitId was missing.
                AdRequestData data = new Gson().fromJson(saveData, AdRequestData.class);
                configMap = buildControllerMap(data);
                if (callback != null) {
                    // An empty controller list still yields a non-null empty map, which leads to
                    // onConfigLoaded(null) rather than a failure.
                    if (configMap != null) {
                        callback.onConfigLoaded(configMap.get(unitId));
                    } else {
                        callback.onConfigFailed("ad config is null");
                    }
                }
            } else {
                AdLog.warn("本地广告配置为空");
                if (callback != null) {
                    callback.onConfigFailed("ad config is null");
                }
            }
        }

    }

    /**
     * 从远端获取广告配置 在子线程中请求 会自动获得配置
     *
     * @param appId  appID
     * @param unitId 广告的配置id
     */
    private synchronized void fetchRemoteConfig(final String appId, final String unitId) {
        // The synchronized method and the flag together keep two overlapping callers from both
        // starting a request; only the Retrofit callbacks clear the flag.
        if (configRequesting) {
            return;
        }
        configRequesting = true;
        final ConfigApi configApi = ConfigApiFactory.getConfigApi();
        final ConfigRequestTracker tracker = new ConfigRequestTracker(context);

        // The thread only builds the params and enqueues the call; Retrofit's enqueue delivers the
        // callbacks asynchronously.
        Thread proThread = new Thread(new Runnable() {
            @Override
            public void run() {
                AdLog.info("从线上获取广告配置" + appId);
                final ChainRequestReporter impressionReport = new ChainRequestReporter(context, appId, unitId);
                // getParams returns a fresh copy, so adding app_id here leaves the shared
                // parameter map unchanged.
                Map<String, String> params = paramsBuilder.getParams();
                params.put("app_id", appId);

                configApi.fetchConfigList(params).enqueue(new Callback<AdRequestData>() {

                    @Override
                    public void onFailure(Call<AdRequestData> call, Throwable t) {
                        // Every transport failure is recorded under the same reason string,
                        // whatever t holds.
                        tracker.recordError("retrofit_is_null");
                        impressionReport.reportRequestError("retrofit_is_null");
                        AdLog.debug("线上获取数据失败" + t.getMessage());
                        configRequesting = false;
                    }

                    @Override
                    public void onResponse(Call<AdRequestData> call, Response<AdRequestData> response) {

                        tracker.recordResponse();

                        // Any non-null body counts as usable; Retrofit gives a null body for
                        // non-2xx responses, which falls to the response_is_null branch.
                        if (response != null && response.body() != null) {
                            if (AmberAdSdk.getInstance().isTestAd()) {
                                AdLog.debug("AdConfig ==> " + response.toString());
                            }
                            // 存到本地存储
                            AdPreferences.saveUpdateTime(context, System.currentTimeMillis());
                            // The update time is saved just above, before the map is checked, so
                            // even a body that yields a null map stops refetches for the next
                            // three hours.
                            AdRequestData data = response.body();

                            AdTracker.applyPixalateConfig(data);

                            String resultJson = new Gson().toJson(data);
                            AdLog.verbose("获取的线上配置为：" + resultJson);
                            // This re-serialized body is what loadConfigFromCache later parses
                            // from preferences.
                            AdPreferences.saveAdData(context, resultJson);

                            // buildControllerMap also saves the raw config section to preferences
                            // as a side effect.
                            configMap = buildControllerMap(data);

                            // The update event below is posted whether or not the map was built.
                            if (configMap != null) {
                                impressionReport.reportRequestSuccess();
                                tracker.recordSuccess();
                            } else {
                                impressionReport.reportRequestError(" ad_config_is_null");
                                tracker.recordFailure("ad_config_is_null");
                            }

                            //通知配置已更新
                            AdEventBus.getInstance().post(4097, null);

                        } else {
                            impressionReport.reportRequestError("response_is_null");
                            tracker.recordFailure("response_is_null");
                        }
                        // Reached after both branches of the response, so a response without a
                        // body also frees the next fetch.
                        configRequesting = false;
                    }
                });
            }
        });
        proThread.start();
    }

    /**
     * Starts the limit strategy request at most once at a time; unlike fetchRemoteConfig it is not
     * synchronized and calls the async network helper directly, with no thread of its own.
     * Failures are ignored, and only onComplete resets the flag.
     */
    private void fetchLimitConfig(final String appId) {
        if (!limitRequesting) {
            limitRequesting = true;
            //获取广告禁用策略配置
            AdLog.info("从线上获取广告禁用策略配置==>APPID:" + appId);
            Map<String, String> params = paramsBuilder.getParams();
            params.put("app_id", appId);

            NetManager.FastCallback<String> mCallback = new NetManager.FastCallback<String>() {

                @Override
                public void onSuccess(Context context, String body) {
                    //请求成功
                    if (AmberAdSdk.getInstance().isTestAd()) {
                        AdLog.debug("AdLimit ==> " + body);
                    }
                    // An empty body is not saved; if no strategy was stored before, the next
                    // loadAdConfig call requests it again.
                    if (!TextUtils.isEmpty(body)) {
                        // 存到本地存储
                        AdLimitManager.getInstance(context).saveConfig(body, true);
                    }

                }

                @Override
                public void onFailed(Context context, int code, String msg) {
                    //请求失败
                }

                @Override
                public void onComplete(Context context) {
                    limitRequesting = false;
                }

            };
            // Passes the application context rather than the stored context as it is.
            NetManager.getInstance().fastRequestStringAsync(context instanceof Application ? context : context.getApplicationContext(), DomainConfig.getInstance().getAdControlUrl(), Method.GET, null, Params.create(params), mCallback);

        }
    }

    /**
     * Returns null when the data, its configure section or its controller list is missing, and an
     * empty map for an empty list. When controllers share a unit id, the last one in list order
     * wins. Each AdData is stamped with its controller's unit id: controllers A (two ads) and B
     * (no ad list) give {A, B}, and both ads of A get unit id A.
     */
    private Map<String, ControllerData> buildControllerMap(AdRequestData requestData) {
        Map<String, ControllerData> controllerDataMap = null;
        if (requestData != null) {
            ConfigureData configureData = requestData.getConfigure();
            if (configureData != null) {

                // String.valueOf turns the config object into its string form; only a non-null
                // config overwrites the saved copy.
                String adDataConfig = configureData.getConfig() == null ? null : String.valueOf(configureData.getConfig());
                if (adDataConfig != null) {
                    AdPreferences.saveAdDataConfig(context, adDataConfig);
                }

                List<ControllerData> controllerList = configureData.getController();
                if (controllerList != null) {
                    controllerDataMap = new HashMap<String, ControllerData>();
                    for (ControllerData controllerData : controllerList) {

                        controllerDataMap.put(controllerData.getUnitId(), controllerData);
                        // Controllers without an ad list are still mapped; only the stamping is
                        // skipped.
                        if (controllerData.getAdList() == null) {
                            continue;
                        }
                        for (AdData adData : controllerData.getAdList()) {
                            adData.setUnitId(controllerData.getUnitId());
                        }
                    }
                }
            }
        }
        return controllerDataMap;
    }

    /**
     * 从本地asset中读配置
     */
    public ControllerData loadConfigFromAssets(String unitId) {
        // Reads the bundled amber_ad_sdk.json asset. The local map shadows the field, so the
        // in-memory cache is left unchanged, though buildControllerMap still saves the config
        // section to preferences. Any IOException, including a missing asset, returns null.
        AssetManager assetManager = context.getAssets();
        try (InputStream is = assetManager.open("amber_ad_sdk.json");
             InputStreamReader isReader = new InputStreamReader(is)) {
            AdRequestData data = new Gson().fromJson(isReader, AdRequestData.class);
            Map<String, ControllerData> configMap = buildControllerMap(data);
            if (configMap != null) {
                return configMap.get(unitId);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 加载Ad配置 但是不会回调确认
     */
    public void loadConfig(String appId) {
        // With a null unit id and callback, the cache read reports to nobody, but any due remote
        // refreshes still start.
        loadAdConfig(appId, null, null);
    }

    /**
     * 加载Ad配置 并通过回调返回结果
     */
    public void loadAdConfig(String appId, String unitId, ConfigCallback configCallback) {
        AdLog.info("读取广告配置" + appId);
        long adDataUpdateTime = AdPreferences.getUpdateTime(context);
        long currentTime = System.currentTimeMillis();

        // 从未更新过或距上次更新超过3小时
        boolean isNeedUpdate;
        // Worked example: a last update four hours ago gives 14,400,000 ms, above 10,800,000 ms
        // (three hours), so a refresh is due. A stored time of 0, compared by value with the
        // unboxed ZERO, means never updated.
        isNeedUpdate = adDataUpdateTime == DefaultValues.ZERO || currentTime - adDataUpdateTime > 10800000L;

        // 加载广告开关
        boolean isNeedLimitUpdate = isNeedUpdate || TextUtils.isEmpty(AdLimitManager.getInstance(context).getStrategy());
        // The limit strategy is also refetched whenever none is stored, even inside the three-hour
        // window.
        if (isNeedLimitUpdate) {
            fetchLimitConfig(appId);
        }

        // The callback is answered from the cache before the remote fetch starts, so it gets the
        // previous data; a fresh config reaches callers only through the bus event and later
        // reads.
        loadConfigFromCache(unitId, configCallback);
        if (isNeedUpdate) {
            fetchRemoteConfig(appId, unitId);
        }

    }

    /**
     * Receives the result of a cache read; onConfigLoaded may get null when the unit id is not in
     * the map.
     */
    public interface ConfigCallback {

        void onConfigLoaded(ControllerData data);

        void onConfigFailed(String msg);
    }
}
