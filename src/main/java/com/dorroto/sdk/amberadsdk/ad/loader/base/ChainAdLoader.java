/*
 * Turns a placement's ad configuration into a linked chain of ad nodes and starts loading them
 * through one of three adapters. load() runs guard checks, then fetches the placement config
 * asynchronously, falling back to a bundled copy if that fails. requestAds then waits for an
 * asynchronous block-status check. After that, onAdsFetched filters the entries, linkAds builds
 * the chain from headAd, and dispatchLoad attaches listeners and triggers loading. Subclasses
 * create the nodes through createAd, can veto a load through shouldSkipLoad, and can observe
 * progress through the onAdListPrepared and onAdReady hooks.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.AmberAdSdkImpl;
import com.dorroto.sdk.amberadsdk.ad.base.AdBase;
import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.ad.parallel.ParallelAdapter;
import com.dorroto.sdk.amberadsdk.controller.adapter.ControllerQueueAdapter;
import com.dorroto.sdk.amberadsdk.controller.adapter.SingleResultAdapter;
import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.adconfig.AdConfigManager;
import com.dorroto.sdk.amberadsdk.names.AdTypeNames;
import com.dorroto.sdk.amberadsdk.cache.AdCacheManager;
import com.dorroto.sdk.amberadsdk.config.limit.AdLimitManager;
import com.dorroto.sdk.amberadsdk.data.AdData;
import com.dorroto.sdk.amberadsdk.data.ControllerData;
import com.dorroto.sdk.amberadsdk.tracking.AdTracker;
import com.dorroto.sdk.amberadsdk.utils.AdBlockUtils;
import com.dorroto.sdk.amberadsdk.utils.AdLog;
import com.dorroto.sdk.amberadsdk.utils.SessionUtils;
import com.dorroto.sdk.amberadsdk.utils.privacy.PrivacyChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChainAdLoader extends AdLoaderBase {

    /**
     * Entries for the current request: each onAdsFetched call replaces this list, filterAds then
     * narrows it, and linkAds reads it.
     */
    private List<AdData> adDataList;
    /**
     * First node of the linked chain. A null value here makes dispatchLoad report an empty chain.
     */
    private AdChainNode headAd;
    /**
     * Set only by destroy and never cleared. Once true, load fails with code -2 and onAdsFetched
     * drops late results.
     */
    private boolean destroyed;
    private String requestId;
    /**
     * Holds every chain key built by linkAds across all loads, so that destroy can release their
     * cached ads together.
     */
    private final List<String> requestKeys = new ArrayList<>();

    public ChainAdLoader(Context context, int adTypeId, String appId, String placementId,
                         AdConfigBase listener) {
        super(context, adTypeId, appId, placementId, listener);
        // Fixed for each loader: the type name joined with the session id. linkAds adds a
        // timestamp to this to make a separate key for each chain.
        requestId = AdTypeNames.getTypeName(adTypeId) + "_" + SessionUtils.getSessionId();
    }

    private void requestAds(final int loadMethod, List<AdData> adList, final long timeout) {
        // The block check answers through a callback, so the list and timeout are captured here
        // and passed to onAdsFetched once the result arrives.
        AdTracker.getInstance().checkBlockStatus(new AdTracker.ResultCallback() {
            @Override
            public void onResult(boolean isBlock) {
                onAdsFetched(isBlock, loadMethod, adList, timeout);
            }
        }, true);
    }

    private void linkAds(int loadMethod) {
        // With no entries, headAd stays null and dispatchLoad later reports the empty chain
        // through the listener.
        if (adDataList == null || adDataList.size() <= 0) {
            AdLog.info("inflateSpaceView 广告链为空 不Inflate占位");
            return;
        }
        onAdListPrepared(adDataList);
        // Every node in this chain shares one key: requestId plus the current time in
        // milliseconds.
        String key = requestId + "_" + System.currentTimeMillis();
        requestKeys.add(key);
        // index counts only the nodes actually created. For example, if the second of three
        // entries yields null, the nodes created get sequence numbers 0 and 1.
        int index = 0;
        AdChainNode chainAdPrevious = null;
        for (int i = 0; i < adDataList.size(); i++) {
            AdData configAdItem = adDataList.get(i);
            if (configAdItem != null) {
                AdChainNode chainAdItem = createAd(context, index, loadMethod, appId, configAdItem, loaderListener);
                if (chainAdItem != null) {
                    if (chainAdItem instanceof AdBase) {
                        AdBase base = (AdBase) chainAdItem;
                        base.setKey(key);
                    }
                    // The first node created becomes the head. Each later node is appended, and
                    // the value append returns becomes the tail for the next append.
                    if (headAd == null) {
                        chainAdPrevious = headAd = chainAdItem;
                    } else if (chainAdPrevious != null) {
                        chainAdPrevious = chainAdPrevious.append(chainAdItem);
                    }
                    index++;
                }
            }
        }
    }

    private void handleControllerData(ControllerData controller) {
        // A missing config fails the request through the listener, and no chain is built.
        if (controller == null) {
            if (loaderListener != null) {
                loaderListener.onAdFailed(AdError2.fromMessage("controller_data_is_null"));
            }
            AdLog.error("controller_data_is_null");
        } else {
            List<AdData> adDataList = controller.getAdList();
            // The normalized method is written back as a string, so the ControllerData records the
            // method actually used.
            int loadMethod = normalizeLoadMethod(controller.getLoadMethod());
            controller.setLoadMethod(String.valueOf(loadMethod));
            requestAds(loadMethod, adDataList, controller.getLoadMaxTime());
        }
    }

    @Override
    public void load() {
        if (destroyed) {
            if (loaderListener != null) {
                loaderListener.onAdFailed(AdError2.create(
                        -2,
                        "Has destroyed."));
            }
            return;
        }
        // Cleared before any other check, so that a previous chain is never reused, even when this
        // attempt stops early.
        headAd = null;
        // The public singleton is cast to its implementation to reach hasInit. Loading before
        // initialization fails at once.
        AmberAdSdkImpl innerInstance = (AmberAdSdkImpl) AmberAdSdk.getInstance();
        if (!innerInstance.hasInit()) {
            if (loaderListener != null) {
                loaderListener.onAdFailed(AdError2.fromMessage("ads not init"));
            }
            AdLog.error("ads not init");
            return;
        }
        if (AdBlockUtils.isBlocked(context)) {
            if (loaderListener != null) {
                loaderListener.onAdFailed(AdError2.fromMessage("blocker ad"));
            }
            AdLog.error("blocker ad");
            return;
        }
        // A subclass veto ends the load without calling the listener, unlike the other early
        // exits.
        if (shouldSkipLoad()) {
            return;
        }
        // 加载广告配置
        configManager.loadAdConfig(appId, placementId, new AdConfigManager.ConfigCallback() {
            @Override
            public void onConfigLoaded(ControllerData controller) {
                AdLog.debug(String.format("广告配置获取成功 ==> AdTypeId:%d," +
                                "AmberAppId:%s,AmberPlacementId:%s",
                        adTypeId, appId, placementId));
                AdLog.debug("======================================================");
                handleControllerData(controller);
            }

            @Override
            public void onConfigFailed(String error) {
                AdLog.debug(String.format("广告配置获取失败，使用默认配置 ==> AdTypeId:%d," +
                                "AmberAppId:%s,AmberPlacementId:%s",
                        adTypeId, appId, placementId));
                AdLog.debug("======================================================");
                // If config loading fails, the placement's config is read from assets instead. If
                // that also yields null, handleControllerData reports controller_data_is_null.
                ControllerData controller = configManager.loadConfigFromAssets(placementId);
                handleControllerData(controller);
            }
        });
    }


    /**
     * 根据广告位类型标准化广告加载策略
     *
     * @param loadMethod 原始广告加载策略配置值
     * @return 标准化后的加载策略
     */
    private int normalizeLoadMethod(int loadMethod) {
        // Each ad type accepts only certain load methods; any other value, and any ad type not
        // listed here, becomes 1. For example, type 3 with method 3 returns 1, while type 3 with
        // method 4 returns 4.
        switch (adTypeId) {
            case 1:
            case 2:
            case 5:
                return (loadMethod == 1
                        || loadMethod == 2
                        || loadMethod == 3
                        || loadMethod == 5) ?
                        loadMethod : 1;
            case 3:
                return (loadMethod == 1
                        || loadMethod == 2
                        || loadMethod == 4
                        || loadMethod == 5) ?
                        loadMethod : 1;
            case 6:
            case 7:
                return (loadMethod == 1
                        || loadMethod == 2) ?
                        loadMethod : 1;
        }
        return 1;
    }


    private void onAdsFetched(boolean isPixalateBlock, int loadMethod, List<AdData> adList, long timeout) {
        // destroy can run while the config fetch or block check is still pending, so a result
        // arriving after destruction is dropped without a callback.
        if (destroyed) {
            return;
        }
        AdLog.debug(String.format("AdTypeId:%d,LoadMethod:%d,AmberAppId:%s," +
                        "AmberPlacementId:%s,isPixalateBlocked:%s==>%s",
                adTypeId, loadMethod, appId, placementId, isPixalateBlock,
                adList == null ? "NULL" : adList.toString()));
        AdLog.debug("======================================================");

        this.adDataList = adList;
        filterAds(isPixalateBlock);
        AdLog.debug("广告请求链的最终配置：" + (adDataList == null ? "NULL" : adDataList.toString()));
        linkAds(loadMethod);
        dispatchLoad(loadMethod, timeout);
    }

    private void dispatchLoad(int loadMethod, long timeout) {
        if (headAd == null) {
            if (loaderListener != null) {
                loaderListener.onAdFailed(AdError2.fromMessage("广告请求链为空"));
            }
            AdLog.error("广告请求链为空");
        } else {
            // Walks the chain from headAd through hasNext and next, so that the adapters get every
            // node in chain order.
            List adList = new ArrayList<>();
            adList.add(headAd);

            AdChainNode node = headAd;
            while (node.hasNext()) {
                node = node.next();
                adList.add(node);
            }

            switch (loadMethod) {
                // Method 1: a single SingleResultAdapter wrapping the listener is attached to
                // every node, but only the head node's loadAd is called here.
                case 1: {
                    SingleResultAdapter singleListener = new SingleResultAdapter(loaderListener);
                    for (AdChainNode chainedAd : (List<AdChainNode>) adList) {
                        chainedAd.addListener(singleListener);
                    }
                    headAd.loadAd();
                    break;
                }
                // Method 5: a queue adapter takes the node list, retry count and timeout. It goes
                // to onAdReady before the listeners are attached, and it starts loading through
                // loadInitial instead of calling each node's loadAd.
                case 5: {
                    ControllerQueueAdapter queueController = new ControllerQueueAdapter(
                            context,
                            adList,
                            adTypeId,
                            appId,
                            placementId,
                            getRetryCount(),
                            timeout,
                            loaderListener);
                    onAdReady(queueController);
                    for (AdChainNode chainedAd : (List<AdChainNode>) adList) {
                        chainedAd.addListener(queueController);
                    }
                    queueController.loadInitial();
                    break;
                }
                // Methods 2, 3 and 4: one ParallelAdapter gets the method value, and every node
                // gets it as a listener and has loadAd called immediately.
                default: {
                    ParallelAdapter parallelController = new ParallelAdapter(
                            context,
                            adList,
                            loadMethod,
                            adTypeId,
                            placementId,
                            appId,
                            getRetryCount(),
                            timeout,
                            loaderListener);

                    onAdReady(parallelController);

                    for (AdChainNode chainedAd : (List<AdChainNode>) adList) {
                        chainedAd.addListener(parallelController);
                        chainedAd.loadAd();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Removals go to a copy while the original list is iterated, so the loop never changes the
     * list it walks. For each entry, the first rule that matches removes it, and the later rules
     * are skipped.
     */
    private void filterAds(boolean isPixalateBlock) {
        if (adDataList == null || adDataList.size() == 0) {
            return;
        }
        List<AdData> tempList = new ArrayList<>(adDataList);
        for (AdData adData : adDataList) {
            boolean removed = false;
            int platformId = adData.getPlatformId();

            // Outside test mode, when personalized ads are not allowed, only platform ids in this
            // fixed set are kept.
            if (!AmberAdSdk.getInstance().isTestAd()
                    && !PrivacyChecker.isPersonalizedAdAllowed(context)
                    && !Arrays.asList(new Integer[]{50002, 50001, 50010, 50017, 50021}).contains(platformId)){
                tempList.remove(adData);
                AdLog.error(String.format("【%s->Privacy】广告移除 %d 平台", AdTypeNames.getTypeName(adTypeId).toUpperCase(), platformId));
                continue;
            }

            // Outside test mode, a true block result keeps only platform ids 50002 and 50001.
            if(!AmberAdSdk.getInstance().isTestAd()){
                if (isPixalateBlock
                        && platformId != 50002
                        && platformId != 50001) {
                    tempList.remove(adData);
                    AdLog.error(String.format("【%s->PixalateBlock】广告移除 %d 平台", AdTypeNames.getTypeName(adTypeId).toUpperCase(), platformId));
                    continue;
                }
            }

            // Platform 50003 is dropped for ad types 2, 3 and 5 when the SDK marks the device as
            // bad for it. The log message ties this to a missing WebView.
            if (platformId == 50003 && AmberAdSdkImpl.getInnerInstance().isMoPubBadDevice()
                    && (adTypeId == 2
                    || adTypeId == 3
                    || adTypeId == 5)) {
                tempList.remove(adData);
                AdLog.error(String.format("【%s->Disable】广告移除 MoPub 平台 (因为没有安装WebView)",
                        AdTypeNames.getTypeName(adTypeId).toUpperCase()));
                continue;
            }

            // The removed flag is needed because the break only leaves the inner loop. Without the
            // flag, a disabled entry would still reach the limit check.
            if (disabledPlatforms != null && disabledPlatforms.length > 0) {
                for (int value : disabledPlatforms) {
                    if (platformId == value) {
                        tempList.remove(adData);
                        AdLog.error(String.format("【%s->Disable】广告移除 %d 平台", AdTypeNames.getTypeName(adTypeId).toUpperCase(), platformId));
                        removed = true;
                        break;
                    }
                }
            }
            if (removed) {
                continue;
            }
            // Last step, outside test mode: a platform is removed if its id, as a string, is
            // currently limited.
            if (!AmberAdSdk.getInstance().isTestAd()) {
                AdLimitManager limitManager = AdLimitManager.getInstance(context);
                if (limitManager.isLimited(String.valueOf(platformId))) {
                    tempList.remove(adData);
                    AdLog.error(String.format("【%s->Limit】广告移除 %d 平台", AdTypeNames.getTypeName(adTypeId).toUpperCase(), platformId));
                }
            }
        }
        // The filtered copy replaces the list. If every entry was removed it is empty, and linkAds
        // then builds no chain.
        adDataList = tempList;
    }


    protected abstract AdChainNode createAd(Context context,
                                          int requestSequence,
                                          int loadMethod,
                                          String appId,
                                          AdData configAdItem,
                                          AdConfigBase loaderListener);

    protected abstract boolean shouldSkipLoad();

    /**
     * Passed to the queue and parallel adapters. It is 0 unless a subclass overrides it.
     */
    protected int getRetryCount() {
        return 0;
    }

    /**
     * Called by linkAds with the filtered, non-empty list before any node is created.
     */
    protected void onAdListPrepared(List<AdData> adDataList) {
        // do nothing
    }

    /**
     * Receives the queue or parallel adapter before listeners are attached. It is not called for
     * method 1.
     */
    protected void onAdReady(AdAdapter controller) {
        // do nothing
    }


    @Override
    public void destroy() {
        // Only the first call has any effect: it marks the loader destroyed and destroys the
        // cached ads under every key collected by linkAds.
        if (destroyed) {
            return;
        }
        destroyed = true;
        AdCacheManager.getInstance().destroyByKeys(requestKeys);
    }
}
