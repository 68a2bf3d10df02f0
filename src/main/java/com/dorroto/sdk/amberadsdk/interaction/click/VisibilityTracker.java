/*
 * Polls a single view every 100 ms on the main thread, and tracking a new view stops the old poll.
 * The view turns visible only after staying at or above the listener's percent for its duration,
 * turns not visible on the first poll below it, and the listener hears only these changes.
 */
package com.dorroto.sdk.amberadsdk.interaction.click;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * Reports each change of a view between visible (at least the listener's percent for its
 * duration) and not visible.
 */
public class VisibilityTracker {

    private static final long CHECK_INTERVAL = 100;

    public interface Listener {
        void onVisibilityChanged(View view, boolean isVisible);

        int minVisiblePercent();

        int durationMillis();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable check;

    public VisibilityTracker(Context context) {
    }

    public void track(final View view, final Listener listener) {
        stop();
        check = new Runnable() {
            private boolean visible;
            private long visibleSince;

            @Override
            public void run() {
                // Uses the same percent computation as ExposureTracker, which gives 0 for a hidden
                // or unlaid view.
                boolean above = ExposureTracker.visiblePercent(view) >= listener.minVisiblePercent();
                long now = SystemClock.uptimeMillis();
                if (!above) {
                    visibleSince = 0;
                    if (visible) {
                        visible = false;
                        listener.onVisibilityChanged(view, false);
                    }
                } else if (!visible) {
                    if (visibleSince == 0) visibleSince = now;
                    // With min 50 and duration 1000, a view at 60% from t=0 reports visible on the
                    // first poll at or after t=1000.
                    if (now - visibleSince >= listener.durationMillis()) {
                        visible = true;
                        listener.onVisibilityChanged(view, true);
                    }
                }
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        };
        handler.post(check);
    }

    public void stop() {
        if (check != null) {
            handler.removeCallbacks(check);
            check = null;
        }
    }
}
