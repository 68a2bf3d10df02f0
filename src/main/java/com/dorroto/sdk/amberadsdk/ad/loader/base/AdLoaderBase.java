/*
 * Abstract base that holds the fixed inputs every loader needs: context, ad type id, app and
 * placement ids, and the listener for results. The config manager singleton is captured once, at
 * construction. Subclasses may fill disabledPlatforms, and ChainAdLoader's filtering then drops
 * matching platform ids.
 */
package com.dorroto.sdk.amberadsdk.ad.loader.base;

import android.content.Context;

import com.dorroto.sdk.amberadsdk.ad.listener.base.AdConfigBase;
import com.dorroto.sdk.amberadsdk.adconfig.AdConfigManager;
import com.dorroto.sdk.amberadsdk.cache2.LoadableAdManager;

public abstract class AdLoaderBase implements LoadableAdManager {
    protected Context context;
    protected final int adTypeId;
    protected final String appId;
    protected final String placementId;
    protected final AdConfigBase loaderListener;
    protected final AdConfigManager configManager;
    protected boolean enabled;
    // 禁用列表
    protected int[] disabledPlatforms;

    public AdLoaderBase(Context context, int adTypeId, String appId, String placementId, AdConfigBase loaderListener) {
        this.context = context;
        this.adTypeId = adTypeId;
        this.appId = appId;
        this.placementId = placementId;
        this.loaderListener = loaderListener;
        this.configManager = AdConfigManager.getInstance();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
