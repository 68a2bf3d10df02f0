// Stand-in for the maker's base library com.amber.lib.statistical.facebook.FacebookEvent (not served): the Facebook event sink; records and logs what it is sent, no network.
package com.amber.lib.statistical.facebook;

import android.content.Context;
import android.util.Log;

import com.amber.lib.statistical.EventAble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FacebookEvent implements EventAble {

    public static final int TYPE = 16;

    private static final FacebookEvent INSTANCE = new FacebookEvent();

    private final List<String> sentEvents = Collections.synchronizedList(new ArrayList<String>());
    private volatile String appId;

    private FacebookEvent() {
    }

    public static FacebookEvent getInstance() {
        return INSTANCE;
    }

    public void init(String appId) {
        this.appId = appId;
        Log.i("FacebookEvent", "init " + appId);
    }

    /** Reports the app's activation for deferred deep-link attribution; needs init first. */
    public void sendAnalysisByDeepLink() {
        if (appId == null) {
            Log.w("FacebookEvent", "sendAnalysisByDeepLink before init");
            return;
        }
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", appId);
        record("fb_deep_link_activate", params);
    }

    @Override
    public int getEventType() {
        return TYPE;
    }

    @Override
    public void sendEvent(Context context, String eventName, Map<String, String> params) {
        if (appId == null) {
            Log.w("FacebookEvent", "not initialised, dropped " + eventName);
            return;
        }
        record(eventName, params);
    }

    /** Each sent event as "name" or "name {key=value, ...}", oldest first. */
    public List<String> getSentEvents() {
        synchronized (sentEvents) {
            return new ArrayList<>(sentEvents);
        }
    }

    private void record(String eventName, Map<String, String> params) {
        String entry = params == null || params.isEmpty() ? eventName : eventName + " " + new TreeMap<>(params);
        sentEvents.add(entry);
        Log.i("FacebookEvent", entry);
    }
}
