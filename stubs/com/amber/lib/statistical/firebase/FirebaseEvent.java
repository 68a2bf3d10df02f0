// Stand-in for the maker's base library com.amber.lib.statistical.firebase.FirebaseEvent (not served): the Firebase event sink; records and logs what it is sent, no network.
package com.amber.lib.statistical.firebase;

import android.content.Context;
import android.util.Log;

import com.amber.lib.statistical.EventAble;
import com.amber.lib.statistical.firebase.extra.DefaultEventController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseEvent implements EventAble {

    public static final int TYPE = 4;

    private static final FirebaseEvent INSTANCE = new FirebaseEvent();

    private final List<String> sentEvents = Collections.synchronizedList(new ArrayList<String>());
    private volatile DefaultEventController defaultEventController;

    private FirebaseEvent() {
    }

    public static FirebaseEvent getInstance() {
        return INSTANCE;
    }

    public void setDefaultEventController(DefaultEventController controller) {
        this.defaultEventController = controller;
    }

    @Override
    public int getEventType() {
        return TYPE;
    }

    @Override
    public void sendEvent(Context context, String eventName, Map<String, String> params) {
        DefaultEventController controller = defaultEventController;
        if (controller != null && !controller.needSend(context, eventName)) {
            Log.d("FirebaseEvent", "filtered " + eventName);
            return;
        }
        record(eventName, params);
    }

    /** Reports an ad's paid value, given in micros of the currency. */
    public void sendUserAdValue(long valueMicros, String currency, Map<String, String> params) {
        Map<String, String> values = params == null ? new TreeMap<String, String>() : new TreeMap<>(params);
        values.put("value", String.valueOf(valueMicros / 1_000_000d));
        values.put("currency", currency);
        record("ad_user_value", values);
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
        Log.i("FirebaseEvent", entry);
    }
}
