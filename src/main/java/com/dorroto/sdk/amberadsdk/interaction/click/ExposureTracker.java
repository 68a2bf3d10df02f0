/*
 * Keeps one Entry per tracked view in a map and polls each on the main thread every 100 ms. An
 * Entry is the view's poll task, attach-state listener and touch listener at once: polling times
 * how long the view stays visible enough, detach pauses the poll and attach restarts it, while
 * track, stop and release add and remove these hooks.
 */
package com.dorroto.sdk.amberadsdk.interaction.click;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Calls onExposed once a view has been at least the callback's percent visible for its duration,
 * and forwards taps on the view to the callback.
 */
public class ExposureTracker {

    private static final long CHECK_INTERVAL = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<View, Entry> entries = new HashMap<>();

    public ExposureTracker(Context context) {
    }

    public void track(final View view, final ExposureCallback callback) {
        if (view == null || callback == null) return;
        // A view tracked again loses its old entry first, so only one poll runs per view.
        stop(view);
        final Entry entry = new Entry(view, callback);
        entries.put(view, entry);
        view.addOnAttachStateChangeListener(entry);
        view.setOnTouchListener(entry);
        handler.post(entry);
    }

    public void stop(View view) {
        Entry entry = entries.remove(view);
        if (entry != null) {
            handler.removeCallbacks(entry);
            view.removeOnAttachStateChangeListener(entry);
            view.setOnTouchListener(null);
        }
    }

    public void release() {
        // Keys are copied to an array because stop removes from the map while the loop runs.
        for (View view : entries.keySet().toArray(new View[0])) {
            stop(view);
        }
    }

    static int visiblePercent(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) return 0;
        Rect rect = new Rect();
        if (!view.getGlobalVisibleRect(rect)) return 0;
        // Areas are computed as long so the product times 100 cannot overflow int; a 200x100 view
        // showing 200x50 gives 10000*100/20000 = 50.
        long visibleArea = (long) rect.width() * rect.height();
        return (int) (visibleArea * 100 / ((long) view.getWidth() * view.getHeight()));
    }

    private class Entry implements Runnable, View.OnAttachStateChangeListener, View.OnTouchListener {
        private final View view;
        private final ExposureCallback callback;
        private long visibleSince;
        private boolean done;

        Entry(View view, ExposureCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void run() {
            // A detached view is checked again once it is attached.
            if (done || !view.isAttachedToWindow()) return;
            if (visiblePercent(view) >= callback.getMinVisiblePercent()) {
                long now = SystemClock.uptimeMillis();
                // 0 means no timer is running; timing starts at the first poll that finds the view
                // visible enough.
                if (visibleSince == 0) visibleSince = now;
                if (now - visibleSince >= callback.getDurationMillis()) {
                    // onExposed is skipped if the callback already reports itself exposed. A
                    // one-shot callback then stops polling for good; a repeatable one restarts the
                    // timer and needs another full duration.
                    if (!callback.isExposed()) {
                        callback.onExposed();
                    }
                    if (!callback.isRepeatable()) {
                        done = true;
                        return;
                    }
                    visibleSince = 0;
                }
            } else {
                visibleSince = 0;
            }
            handler.postDelayed(this, CHECK_INTERVAL);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Removing first keeps a single queued check when the view is attached again.
            handler.removeCallbacks(this);
            handler.post(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            visibleSince = 0;
            handler.removeCallbacks(this);
            callback.onViewDetached(v);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only ACTION_UP counts as a click, and returning false lets the view handle the touch
            // as usual.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                callback.onClick(v);
            }
            return false;
        }
    }
}
