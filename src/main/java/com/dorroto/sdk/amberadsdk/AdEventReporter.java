/*
 * Takes an event code from any ad source and logs it. Only when the payload is a cache entry does
 * it turn the code into a call on that entry's controller; any other payload stops after the log
 * line, and codes without a case are only logged.
 */
package com.dorroto.sdk.amberadsdk;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.interstitial.base.AdCacheEntry;
import com.dorroto.sdk.amberadsdk.tracking.AdTracker;
import com.dorroto.sdk.amberadsdk.utils.AdLog;

/**
 * Reports the events of an interstitial to its request tracker: 11 request, 12 loaded, 14 show,
 * 15 click. Every event, 13 load failure and 16 close too, is logged.
 */
public class AdEventReporter {

    public static void report(Object source, int eventCode, Object payload) {
        AdLog.debug("ad event " + eventCode + " from " + source.getClass().getSimpleName() + ": " + payload);
        if (!(payload instanceof AdCacheEntry)) {
            return;
        }
        AdCacheEntry entry = (AdCacheEntry) payload;
        switch (eventCode) {
            case 11:
                entry.getController().reportRequest();
                break;
            case 12:
                entry.getController().reportFilled(false);
                break;
            case 14:
                entry.getController().reportImpression();
                // The cast requires the cache entry to also be an Ad; otherwise it throws
                // ClassCastException.
                AdTracker.getInstance().trackAd((Ad) entry);
                break;
            case 15:
                entry.getController().reportClick();
                break;
        }
    }
}
