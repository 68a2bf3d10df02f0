/*
 * Wraps RxJava timers that deliver their ticks on the Android main thread. timer fires the
 * callback once after a delay, and interval fires it repeatedly after a fixed 3-second start
 * delay. Both start methods store their Disposable in one shared field, so cancel stops only the
 * subscription started most recently on this instance.
 */
package com.smart.iremote.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 计时器
 */
public class RxTimer {
    /**
     * Holds the subscription from the latest timer or interval call. Starting another overwrites
     * it, so an earlier subscription keeps running with no handle left here to stop it.
     */
    private Disposable mDisposable;

    public interface RxAction{
        void action(long number);
    }


    /**
     * Observable.timer emits a single 0L after the delay, so the callback runs once with number 0
     * on the main thread. onComplete then disposes the subscription through mSelf.
     */
    public void timer(long milliseconds, final RxAction rxAction){
       Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSelf = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mSelf.dispose();
                    }

                    @Override
                    public void onComplete() {
                        mSelf.dispose();
                    }
                });
    }

    /**
     * 首次执行前固定延迟3秒，之后每隔 milliseconds 执行一次
     */
    public void interval(long milliseconds, final RxAction rxAction){
        // The first tick comes after 3000 ms whatever milliseconds is, and later ticks come every
        // milliseconds, with number counting 0, 1, 2 and so on. The stream never completes on its
        // own, so cancel has to be called to stop it.
        Observable.interval( 3000,milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null) {
                            rxAction.action(number);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void cancel(){
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
