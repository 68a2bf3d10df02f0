/*
 * Wraps one loaded ad object and answers the generic ad-item queries by checking that object's
 * runtime type. The checks isBannerAd, isDataAd and isNativeAdContent decide which typed getter
 * returns non-null and which path getView and getBannerSize take. While no content is held,
 * getPlatformId returns 0, getAdName falls back to platform 0, getView returns null and
 * getBannerSize returns 0.
 */
package com.dorroto.sdk.amberadsdk.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorroto.sdk.amberadsdk.base.BannerAdBase;
import com.dorroto.sdk.amberadsdk.ad.data.AdDataBase;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdDestroyable;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.model.AdItem2;
import com.dorroto.sdk.amberadsdk.names.AdPlatformNames;
import com.dorroto.sdk.amberadsdk.names.AdTypeNames;
import com.dorroto.sdk.amberadsdk.nativead.base.TimedNativeAd;

/**
 * Holds a single native, banner or data ad and forwards view creation and destruction to it.
 */
public class AdViewContainer extends AdDataBase implements AdItem2 {

    /**
     * Loaded ad object; its runtime type selects the branches below, and destroyAd sets it back to
     * null.
     */
    private Ad content;
    /**
     * Type reported by getAdType; it is separate from the fixed type code 5 that is passed to the
     * superclass and used in getAdName.
     */
    private int adType;

    public AdViewContainer(Context context, int market, int channel, int priority,
                           String appKey, String adId, String category, String sourceFid, int adType) {
        // The fourth superclass argument is always 5 and does not come from adType.
        super(context, market, channel, 5, priority, appKey, adId, category, sourceFid);
        this.adType = adType;
    }

    @Override
    public int getPlatformId() {
        if (null == content) {
            return 0;
        }
        return content.getPlatformId();
    }

    @Override
    protected void destroyAd() {
        // Only destroyable content is destroyed. Content is cleared before release, so later
        // getters return null or 0.
        if (content instanceof AdDestroyable) {
            AdDestroyable destroyable = (AdDestroyable) content;
            destroyable.destroy();
        }
        content = null;
        release();
    }

    @Override
    public int getAdType() {
        return adType;
    }

    @Override
    public String getAdName() {
        // The name is the type name for 5 plus an underscore, then the content's own name, or the
        // name of platform 0 when content is null.
        String s = AdTypeNames.getTypeName(5) + "_";

        if (null == content) {
            return s + AdPlatformNames.getPlatformName(0);
        }

        return s + content.getAdName();
    }

    @Override
    public View getView(ViewGroup subLayout) {
        // Native content is checked before banner content; data ads and empty containers have no
        // view and yield null.
        if (isNativeAdContent()) {
            return getNativeAdContent().getView(subLayout);
        } else if (isBannerAd()) {
            return getBannerAd().getView(subLayout);
        } else {
            return null;
        }
    }

    @Override
    public int getBannerSize() {
        return isBannerAd() ? getBannerAd().getBannerSize() : 0;
    }

    public BannerAdBase getBannerAd() {
        if (isBannerAd()) {
            return (BannerAdBase) content;
        }

        return null;
    }

    public AdCacheEntry getDataAd() {
        if (isDataAd()) {
            return (AdCacheEntry) content;
        }

        return null;
    }

    public TimedNativeAd getNativeAdContent() {
        if (isNativeAdContent()) {
            return (TimedNativeAd) content;
        }

        return null;
    }

    public Ad getContent() {
        return content;
    }

    public boolean isBannerAd() {
        return (content instanceof BannerAdBase);
    }

    public boolean isDataAd() {
        return (content instanceof AdCacheEntry);
    }

    public boolean isNativeAdContent() {
        return (content instanceof TimedNativeAd);
    }
}
