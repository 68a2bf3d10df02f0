package com.smart.iremote.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import h.d0;
import h.v;

import i.e_2;
import i.h_2;
import i.l;
import i.s;

/**
 * g() and h() pass straight through to the delegate. Only m() is wrapped, so that reads report
 * progress.
 */
public class ProgressResponseBody extends d0 {
    private d0 delegate;
    private ProgressListener listener;
    private e_2 bufferedSource;
    private Handler handler;


    public ProgressResponseBody(d0 delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        if(handler == null){
            handler = new ProgressHandler();
        }
    }

    class ProgressHandler extends Handler{
        public ProgressHandler(){
            // The main looper makes listener callbacks run on the UI thread, whatever thread reads
            // the body.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 1){
                ProgressModel progress = (ProgressModel)msg.obj;
                if(ProgressResponseBody.this.listener != null){
                    ProgressResponseBody.this.listener.onProgress(progress.getBytesRead(),
                                            progress.getTotalBytes(),progress.isDone());
                }
            }
        }
    }


    private s wrapSource(s source) {
        return new h_2(source) {

            long totalRead = 0L;

            @Override
            public long r0(i.c_2 sink, long byteCount){
                long bytesRead = super.r0(sink, byteCount);
                // A -1 read adds nothing, but a message is still sent, so the listener can see the
                // same total twice.
                totalRead += bytesRead != -1 ? bytesRead : 0;
                Message msg = Message.obtain();
                msg.what = 1;
                ProgressModel progress = null;
                // done is true only when the running total equals g(). If the two never match,
                // done never becomes true.
                progress = new ProgressModel(totalRead, ProgressResponseBody.this.g(),
                        totalRead == ProgressResponseBody.this.g());

                msg.obj = progress;
                ProgressResponseBody.this.handler.sendMessage(msg);
                return bytesRead;
            }
        };

    }

    @Override
    public long g() {
        return delegate.g();
    }


    @Override
    public v h() {
        return delegate.h();
    }


    @Override
    public e_2 m() {
        // this will wrap `delegate` by wrapSource();
        if (bufferedSource == null) {
            bufferedSource = l.d(wrapSource(delegate.m()));
        }
        return bufferedSource;
    }
}
