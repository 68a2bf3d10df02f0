package com.dorroto.sdk.amberadsdk.utils;

/**
 * SDK-wide events, e.g. 4097 when a new ad config is saved.
 */
public class AdEventBus {
    private static final AdEventBus INSTANCE = new AdEventBus();

    private AdEventBus() {
    }

    public static AdEventBus getInstance() {
        return INSTANCE;
    }

    public void post(int event, Object data) {
        AdLog.debug("AdEventBus post " + event + (data == null ? "" : " " + data));
    }
}
