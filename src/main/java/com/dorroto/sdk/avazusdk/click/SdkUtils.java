/*
 * Small helpers for density-based dp-to-px conversion and a thread-safe id counter that wraps
 * around.
 */
package com.dorroto.sdk.avazusdk.click;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public class SdkUtils {
    private static final AtomicLong idCounter = new AtomicLong(1);

    public static int dp2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 10dp at density 2.625 gives
        // 26.75, which truncates to 26.
        return (int) (dipValue * scale + 0.5f);
    }

    public static long nextId() {
        long id;
        // The compare-and-set loop returns the current value and advances it. After Long.MAX_VALUE
        // - 1 the counter wraps to 1, so ids start at 1 and never reach Long.MAX_VALUE.
        do {
            id = idCounter.get();
            long newId = id + 1;
            if (newId > Long.MAX_VALUE - 1) {
                newId = 1;
            }
            if (idCounter.compareAndSet(id, newId)) {
                break;
            }
        } while (true);
        return id;
    }
}
