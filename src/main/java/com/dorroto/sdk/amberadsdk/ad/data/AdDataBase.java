/*
 * Stores the request ids as final fields and hands them out through the Ad getters, several of
 * which return the same field under another name. Priority starts out equal to the step and is the
 * only one of these values that can change afterwards. destroy() guards destroyAd() with a flag,
 * so a subclass's cleanup runs at most once.
 */
package com.dorroto.sdk.amberadsdk.ad.data;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdDestroyable;
import com.dorroto.sdk.amberadsdk.names.AdPlatformNames;

/**
 * Base of every loaded ad object: the ids of its request and its place in the chain. destroy() is
 * the one public entry point; subclasses free their network objects in destroyAd().
 */
public abstract class AdDataBase implements Ad, AdDestroyable {
    protected Context context;
    protected final int adStep;
    protected final int loadMethod;
    protected final int adTypeId;
    protected final int platformId;
    protected final String amberAppId;
    protected final String amberPlacementId;
    protected final String appId;
    protected final String placementId;
    protected int priority;
    /**
     * A new random UUID for each object, so two ads built from identical request params still have
     * different request ids.
     */
    private final String requestId = java.util.UUID.randomUUID().toString();
    private boolean destroyed;

    public AdDataBase(Context context, int adStep, int loadMethod, int adTypeId, int platformId,
                      String amberAppId, String amberPlacementId, String appId, String placementId) {
        this.context = context;
        this.adStep = adStep;
        this.loadMethod = loadMethod;
        this.adTypeId = adTypeId;
        this.platformId = platformId;
        this.amberAppId = amberAppId;
        this.amberPlacementId = amberPlacementId;
        this.appId = appId;
        this.placementId = placementId;
        // The step is the position in the chain, and a lower value ranks higher.
        this.priority = adStep;
    }

    @Override
    public int getPlatformId() {
        return platformId;
    }

    @Override
    public int getAdStep() {
        return adStep;
    }

    @Override
    public int getLoadMethod() {
        return loadMethod;
    }

    @Override
    public int getAdType() {
        return adTypeId;
    }

    @Override
    public String getAmberAppId() {
        return amberAppId;
    }

    @Override
    public String getAdUnitId() {
        // Returns the amber placement id, not the platform's own placement id.
        return amberPlacementId;
    }

    @Override
    public String getSdkAppId() {
        return appId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String getLayoutType() {
        // The type id as text; type 3 gives "3".
        return String.valueOf(adTypeId);
    }

    @Override
    public int getPriority() {
        return priority;
    }

    /**
     * After this call, getPriority and getLoadPriority return the new value, while getAdStep keeps
     * the original step.
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getLoadPriority() {
        return priority;
    }

    public int getSourceType() {
        return loadMethod;
    }

    /**
     * Returns the platform's own placement id, the same as getPlacementId.
     */
    public String getAdId() {
        return placementId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getPlatformName() {
        return AdPlatformNames.getPlatformName(platformId);
    }

    /**
     * Gives the same name as getPlatformName.
     */
    public String getAdName() {
        return AdPlatformNames.getPlatformName(platformId);
    }

    @Override
    public final void destroy() {
        // A second call returns here, so destroyAd runs at most once for each object.
        if (destroyed) {
            return;
        }
        destroyed = true;
        destroyAd();
    }


    /**
     * Frees the network object of the subclass.
     */
    protected void destroyAd() {
    }

    /**
     * Drops what this object holds once its network object is gone.
     */
    protected void release() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{platform=" + platformId + ", step=" + adStep
                + ", unit=" + amberPlacementId + ", placement=" + placementId + "}";
    }
}
