/*
 * Keeps each request id as a final field, links to a single next node, and holds a list of
 * adapters without duplicates. Priority and index both return the chain step. Results are sent out
 * by walking a copy of the adapter list, so an adapter can register another adapter during a
 * callback without breaking the loop.
 */
package com.dorroto.sdk.amberadsdk.ad.base;

import android.content.Context;
import android.os.Bundle;

import com.dorroto.sdk.amberadsdk.ad.chain.AdAdapter;
import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A platform loader that is one node of a placement's chain. Subclasses start the network load in
 * loadAd() and report its outcome through notifyLoaded and notifyFailed, which reach the adapters
 * of the load flow.
 */
public abstract class AdBase implements AdChainNode {
    protected final Context context;
    protected final int adStep;
    protected final int loadMethod;
    protected final int adTypeId;
    protected final int platformId;
    protected final String amberAppId;
    protected final String amberPlacementId;
    protected final String appId;
    protected final String placementId;
    protected final WeakReference<Context> contextRef;
    /**
     * Stays 0 until a subclass sets it.
     */
    protected int adFailCode;
    private final Bundle extras = new Bundle();
    private final List<AdAdapter> adapters = new ArrayList<>();
    private AdChainNode next;
    private String key;

    public AdBase(Context context, int adStep, int loadMethod, int adTypeId, int platformId,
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
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getPriority() {
        return adStep;
    }

    @Override
    public int getIndex() {
        return adStep;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public AdChainNode next() {
        return next;
    }

    @Override
    public AdChainNode append(AdChainNode node) {
        // Overwrites any earlier link, so appending twice to one node drops the first;
        // a.append(b).append(c) links a to b to c, because each call returns its argument.
        next = node;
        return node;
    }

    @Override
    public void addListener(AdAdapter adapter) {
        // Null and an adapter already present (by equals) are ignored, so each adapter hears a
        // given result once.
        if (adapter != null && !adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }

    @Override
    public int getAdFailCode() {
        return adFailCode;
    }

    public int getPlatformId() {
        return platformId;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * The key of the chain this node belongs to.
     */
    public void setKey(String key) {
        this.key = key;
    }

    protected void notifyLoaded(Ad ad) {
        // Iterates a copy, so an adapter that calls addListener inside its callback does not cause
        // a ConcurrentModificationException.
        for (AdAdapter adapter : new ArrayList<>(adapters)) {
            adapter.onAdLoadSuccess(this, ad);
        }
    }

    protected void notifyFailed(AdError2 error) {
        for (AdAdapter adapter : new ArrayList<>(adapters)) {
            adapter.onAdLoadFailure(this, error);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{platform=" + platformId + ", step=" + adStep
                + ", placement=" + placementId + "}";
    }
}
