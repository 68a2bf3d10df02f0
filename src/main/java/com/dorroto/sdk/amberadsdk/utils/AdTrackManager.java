/*
 * Keeps one process-wide list of the trackers of clicked ads. When the process lifecycle reaches
 * ON_START, the list is emptied and each tracker's reportClickReturn is called. The observer is
 * registered in a task posted to the main thread, because lifecycle observers must be added there.
 */
package com.dorroto.sdk.amberadsdk.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.dorroto.sdk.amberadsdk.impression.AdTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the trackers of clicked ads until the app comes back to the foreground, then reports the
 * return from each click.
 */
public class AdTrackManager implements LifecycleObserver {
    private static volatile AdTrackManager instance;
    private final List<AdTracker> clicked = new ArrayList<>();

    private AdTrackManager() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ProcessLifecycleOwner.get().getLifecycle().addObserver(AdTrackManager.this);
            }
        });
    }

    /**
     * Double-checked locking. It depends on instance being volatile, so that no thread sees an
     * instance that is only partly built.
     */
    public static AdTrackManager getInstance() {
        if (instance == null) {
            synchronized (AdTrackManager.class) {
                if (instance == null) {
                    instance = new AdTrackManager();
                }
            }
        }
        return instance;
    }

    public synchronized void track(AdTracker tracker) {
        // A tracker already in the list is not added again, so it reports once per return even if
        // it was tracked twice.
        if (!clicked.contains(tracker)) {
            clicked.add(tracker);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onAppForeground() {
        List<AdTracker> returned;
        synchronized (this) {
            // The list is copied and cleared under the lock, and the reports run outside it.
            // Trackers added while reports run wait for the next start.
            returned = new ArrayList<>(clicked);
            clicked.clear();
        }
        for (AdTracker tracker : returned) {
            tracker.reportClickReturn();
        }
    }
}
