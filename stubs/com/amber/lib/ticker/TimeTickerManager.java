// Stand-in for the maker's base library com.amber.lib.ticker.TimeTickerManager (not served): periodic tasks run on a main-looper Handler.
package com.amber.lib.ticker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TimeTickerManager {

    private static final TimeTickerManager INSTANCE = new TimeTickerManager();

    private TimeTickerManager() {
    }

    public static TimeTickerManager getInstance() {
        return INSTANCE;
    }

    /**
     * A task performed every period on mHandler. With repeat false it is performed once; with
     * delayFirst false the first time is at once, else after one period. Returning false from
     * onPerform stops it.
     */
    public abstract static class AbsTimeTickerRunnable implements Runnable {

        public static final Handler mHandler = new Handler(Looper.getMainLooper());

        private final Context context;
        private final String name;
        private final boolean repeat;
        private final boolean delayFirst;
        private final long period;
        private int performed;
        private boolean registered;

        public AbsTimeTickerRunnable(Context context, String name, boolean repeat, boolean delayFirst, long period) {
            this.context = context;
            this.name = name;
            this.repeat = repeat;
            this.delayFirst = delayFirst;
            this.period = period;
        }

        /**
         * @param count how many times the task was performed before this one
         * @return false to stop the ticker
         */
        public abstract boolean onPerform(Context context, int count);

        @Override
        public final void run() {
            if (!registered) {
                return;
            }
            boolean goOn = onPerform(context, performed++);
            if (goOn && repeat && registered) {
                mHandler.postDelayed(this, period);
            } else {
                registered = false;
            }
        }

        @Override
        public String toString() {
            return "TimeTicker[" + name + ", every " + period + " ms]";
        }
    }

    public void registerTimeTicker(Context context, final AbsTimeTickerRunnable runnable) {
        AbsTimeTickerRunnable.mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (runnable.registered) {
                    return;
                }
                runnable.registered = true;
                if (runnable.delayFirst) {
                    AbsTimeTickerRunnable.mHandler.postDelayed(runnable, runnable.period);
                } else {
                    runnable.run();
                }
            }
        });
    }

    public void unRegisterTimeTicker(Context context, final AbsTimeTickerRunnable runnable) {
        AbsTimeTickerRunnable.mHandler.post(new Runnable() {
            @Override
            public void run() {
                runnable.registered = false;
                AbsTimeTickerRunnable.mHandler.removeCallbacks(runnable);
            }
        });
    }
}
