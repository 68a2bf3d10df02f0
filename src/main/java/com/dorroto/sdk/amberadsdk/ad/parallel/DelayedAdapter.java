/*
 * Parallel adapter that, delayDuration after construction, announces the best ad saved so far from
 * the main thread.
 */
package com.dorroto.sdk.amberadsdk.ad.parallel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * @Description:
 * 延迟适配器，延时结束后播放当前保存的最优广告
 */
class DelayedAdapter extends BaseParallelAdapter {

    public DelayedAdapter(Context context, int count, long delayDuration,
                          final ParallelListener listener) {
        super(context, count, listener);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lock.lock();
                // Example with count 3: a best ad at priority 2 on platform 50010 after one
                // failure waits, since 1 + 1 != 3, while after two failures it plays. Waiting sets
                // forceShow, so a better-ranked success arriving later is announced at once.
                try {
                    // 当前保存的最优广告来自最后一个适配器，且其code为50010，
                    // 并且失败数加一不等于总数时，暂不播放
                    if (
                            bestAdController != null && bestAd != null && bestAd.getPriority() + 1 == count
                                    && bestAd.getPlatformId() == 50010 && failureCount + 1 != count
                    ) {
                        // 等待其它适配器，强制设置播放状态
                        forceShow = true;
                    } else {
                        play();
                    }
                } finally {
                    lock.unlock();
                }
            }
        }, delayDuration);
    }
}
