/*
 * Collects the results of ads loading in parallel and picks one winner, where a lower priority
 * number ranks higher. Each success keeps only the best ad seen so far and releases the others to
 * AdCacheManager, while each failure moves nextPriority past failed slots. A winner is announced
 * once it sits at nextPriority, meaning every better slot failed, or once play() forces it; if all
 * loads fail, one joined error is reported instead. All state changes happen under the shared
 * lock, and finished makes the outcome fire only once.
 */
package com.dorroto.sdk.amberadsdk.ad.parallel;

import android.content.Context;
import android.text.TextUtils;

import com.dorroto.sdk.amberadsdk.ad.chain.AdChainNode;
import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.error.AdError2;
import com.dorroto.sdk.amberadsdk.cache.AdCacheManager;
import com.dorroto.sdk.amberadsdk.cache2.PlayableAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * @Description: 基本适配器 （同步对各个广告加载的结果进行保存）
 */
class BaseParallelAdapter implements PlayableAd<AdChainNode, Ad> {

    protected final ReentrantLock lock = new ReentrantLock();
    protected AdChainNode bestAdController;
    protected Ad bestAd;
    /**
     * Once set, the next success is announced at once instead of waiting for better-ranked loads.
     */
    protected boolean forceShow;

    protected final int totalCount;
    private volatile boolean shown;
    private boolean finished = false;
    /**
     * Starts at the maximum so the first success always becomes the best.
     */
    private int minPriority = Integer.MAX_VALUE;
    /**
     * Lowest priority number not yet known to have failed, starting at 0; when the best ad sits
     * here, every slot from 0 up to it has failed.
     */
    private int nextPriority = 0;
    protected int failureCount = 0;
    private final Set<Integer> failedPriorities = new HashSet<>();
    private final List<String> failedReasons = new ArrayList<>();
    private final ParallelListener listener;

    public BaseParallelAdapter(Context context, int count, final ParallelListener listener) {
        this.totalCount = count;
        this.listener = listener;
    }

    private void notifySuccess(final AdChainNode adController, Ad ad) {
        // The lock is reentrant, so callers that already hold it can call this.
        lock.lock();
        try {
            shown = true;
            if (listener != null) {
                listener.onAdLoadSuccess(adController, ad);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onAdLoadSuccess(final AdChainNode o, Ad ad) {
        lock.lock();
        try {
            if (finished) {
                // 已经结束，直接释放当前广告ad
                AdCacheManager.getInstance().release(ad, 1);
            } else if (o.getPriority() < minPriority) {
                // 当前广告ad优先级高于上一个保存的ad的情况下
                // 立即释放上一个广告ad
                AdCacheManager.getInstance().release(bestAd, 1);

                minPriority = o.getPriority();
                // 保存当前最好的广告相关的结果，适配器以及广告ad相关、
                bestAdController = o;
                bestAd = ad;
                // forceShow == true
                // minPriority == nextPriority
                // 表示已经加载结束
                if (forceShow || minPriority == nextPriority) {
                    // Play immediately, and notify!
                    finished = true;
                    // Example with slots 0 to 2: slot 1 succeeds first while nextPriority is 0, so
                    // it waits; if slot 0 then fails, onAdLoadFailure announces slot 1.
                    notifySuccess(o, ad);
                }
            } else {
                // 当前广告ad优先级相对于上一个保存的ad的情况劣势的话，直接释放当前的这个广告ad
                AdCacheManager.getInstance().release(ad, 1);
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onAdLoadFailure(final AdChainNode o, final AdError2 e) {
        lock.lock();
        try {
            if (finished) {
                return;
            }
            failedPriorities.add(o.getPriority());
            // Skips only an unbroken run of failed slots: with failures {0, 2}, nextPriority stops
            // at 1.
            while (failedPriorities.contains(nextPriority)) {
                nextPriority++;
            }
            failedReasons.add(e.getErrorMessage());
            // 加载失败，此时failureCount + 1
            if (++failureCount == totalCount) {
                finished = true;
                // 当所有广告加载都失败，此时广告加载完毕，返回错误信息
                if (listener != null) {
                    // Reasons are joined with '#', so failures "a" and "b" give "a#b".
                    listener.onAdLoadFailure(o, AdError2.fromMessage(o, TextUtils.join("#", failedReasons)));
                }
            } else {
                // failureCount < totalCount时，可以继续加载
                // 要看看有没有优先级更高的广告加载成功，若有，则返回告诉外界当前广告加载成功
                if (bestAdController != null && bestAd != null && bestAdController.getPriority() == nextPriority) {
                    finished = true;
                    notifySuccess(bestAdController, bestAd);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isExhausted() {
        // True only after a winner has been announced; it is read without the lock, which is why
        // it is volatile.
        return shown;
    }

    @Override
    public void play() {
        lock.lock();
        try {
            forceShow = true;
            if (finished) {
                return;
            }
            if (bestAdController != null && bestAd != null) {
                finished = true;
                notifySuccess(bestAdController, bestAd);
            }
        } finally {
            lock.unlock();
        }
    }

}
