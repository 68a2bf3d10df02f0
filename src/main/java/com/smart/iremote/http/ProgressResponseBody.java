/*
 * Response body that counts bytes as the caller reads them and reports each step to a
 * ProgressListener on the main thread. Each read on the wrapped source adds to a running total and
 * packs the total, the expected length and a done flag into a ProgressModel. It posts that model
 * to a handler bound to the main looper, which calls the listener. The buffered source is built
 * once, so all reads share one counter.
 */
package com.smart.iremote.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * contentLength() and contentType() pass straight through to the delegate. Only source() is wrapped, so that reads report
 * progress.
 */
public class ProgressResponseBody extends ResponseBody {
    private ResponseBody delegate;
    private ProgressListener listener;
    private BufferedSource bufferedSource;
    private Handler handler;


    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        if(handler == null){
            handler = new ProgressHandler();
        }
    }

    /**
     * Bound to the main looper, so listener calls run on the UI thread whichever thread reads the
     * body.
     */
    class ProgressHandler extends Handler{
        public ProgressHandler(){
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            // what 1 marks progress messages, the value read() sets.
            if(msg.what == 1){
                ProgressModel progress = (ProgressModel)msg.obj;
                if(ProgressResponseBody.this.listener != null){
                    ProgressResponseBody.this.listener.onProgress(progress.getBytesRead(),
                                            progress.getTotalBytes(),progress.isDone());
                }
            }
        }
    }


    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            // Running total for this wrapper; it starts at 0 and is never reset.
            long totalRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // At end of stream read returns -1, which adds nothing but still posts an update.
                // Example: a length of 1000 read as 600 then 400 posts (600, 1000, false), then
                // (1000, 1000, true), then (1000, 1000, true) again at -1.
                totalRead += bytesRead != -1 ? bytesRead : 0;
                Message msg = Message.obtain();
                msg.what = 1;
                ProgressModel progress = null;
                // done is true only when the running total equals contentLength(). If the two never match,
                // done never becomes true.
                progress = new ProgressModel(totalRead, ProgressResponseBody.this.contentLength(),
                        totalRead == ProgressResponseBody.this.contentLength());

                msg.obj = progress;
                ProgressResponseBody.this.handler.sendMessage(msg);
                return bytesRead;
            }
        };

    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }


    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }


    @Override
    public BufferedSource source() {
        // this will wrap `delegate` by wrapSource();
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(delegate.source()));
        }
        return bufferedSource;
    }
}
