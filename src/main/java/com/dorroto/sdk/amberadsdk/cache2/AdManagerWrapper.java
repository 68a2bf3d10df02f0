/*
 * Holds one AdManager made by the SDK's configured AdManagerFactory and forwards load and destroy
 * to it. The AdCacheCallback is first turned into a listener by AdListenerFactory.
 */
package com.dorroto.sdk.amberadsdk.cache2;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.AmberAdSdk;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdDestroyable;
import com.dorroto.sdk.amberadsdk.bridge.AdListenerFactory;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheCallback;

public class AdManagerWrapper implements AdDestroyable {
    private AdManager manager;

    public AdManagerWrapper(Context context, String appId, String placementId, AdCacheCallback callback) {
        // The manager is created once, in the constructor, so every load and destroy on this
        // wrapper acts on the same instance.
        manager = AmberAdSdk.getInstance().getAdManagerFactory().createAdManager(context, appId, placementId, AdListenerFactory.createAdapter(callback));
    }

    @Override
    public void destroy() {
        manager.destroy();
    }

    public void load() {
        manager.load();
    }
}
