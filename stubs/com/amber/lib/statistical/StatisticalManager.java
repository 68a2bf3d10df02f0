// Stand-in for the maker's base library com.amber.lib.statistical.StatisticalManager (not served): hands events to the registered sinks by type.
package com.amber.lib.statistical;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StatisticalManager {

    private static final StatisticalManager INSTANCE = new StatisticalManager();

    private final List<EventAble> sinks = new CopyOnWriteArrayList<>();
    private volatile int defaultTypes;

    private StatisticalManager() {
    }

    public static StatisticalManager getInstance() {
        return INSTANCE;
    }

    public void addEventAble(EventAble sink) {
        if (!sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    public synchronized void addDefaultType(int type) {
        defaultTypes |= type;
    }

    /** Sends to the sinks whose type bit is in types. */
    public void sendEvent(Context context, int types, String eventName, Map<String, String> params) {
        int sent = 0;
        for (EventAble sink : sinks) {
            if ((sink.getEventType() & types) != 0) {
                sink.sendEvent(context, eventName, params);
                sent++;
            }
        }
        if (sent == 0) {
            Log.d("StatisticalManager", "no sink of type " + types + " for " + eventName);
        }
    }

    /** Sends to the sinks of the default types. */
    public void sendAllEvent(Context context, String eventName) {
        sendEvent(context, defaultTypes, eventName, null);
    }

    public void sendAllEvent(Context context, String eventName, Map<String, String> params) {
        sendEvent(context, defaultTypes, eventName, params);
    }
}
