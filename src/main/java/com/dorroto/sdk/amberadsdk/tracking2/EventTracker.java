/*
 * Singleton that sends a named event and its parameters as an asynchronous GET to the ad log URL
 * from DomainConfig.
 */
package com.dorroto.sdk.amberadsdk.tracking2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.amber.lib.net.Method;
import com.amber.lib.net.NetManager;
import com.amber.lib.net.Params;
import com.dorroto.sdk.amberadsdk.network.DomainConfig;

import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * @Description:
 * 事件上报工具类
 */
public class EventTracker {

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private static final EventTracker instance = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return instance;
    }

    /**
     * Puts the event name under "_eventName", then merges the caller's map into the same Params.
     */
    private Params buildParams(String eventName, Map<String, String> eventParams) {
        Params params = Params.create("_eventName", eventName);
        params.merge(eventParams);
        return params;
    }

    public void reportEvent(Context context, int eventType, String event,
                            Map<String, String> eventParams) {
        // Read locks are shared, so concurrent reports do not block one another.
        lock.readLock().lock();
        // An empty or null event name sends nothing.
        if (!TextUtils.isEmpty(event)) {
            Context applicationContext = context;
            // Uses the application context so the async request does not hold on to an Activity or
            // other short-lived context.
            if (!(context instanceof Application)) {
                applicationContext = context.getApplicationContext();
            }
            NetManager.getInstance().fastRequestStringAsync(applicationContext, DomainConfig.getInstance().getAdLogUrl(), Method.GET, null, buildParams(event, eventParams),
                    null);
        }
        lock.readLock().unlock();
    }
}
