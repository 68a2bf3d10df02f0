/*
 * Runs OkHttp requests from a shared client with 10-second connect, read and write timeouts.
 * download derives a client from it that wraps each network response body, so reads report
 * progress, and then queues the call asynchronously. fetchContentLength blocks on a GET and
 * returns the body length the server reports.
 */
package com.smart.iremote.http;

import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HttpHelper {
    private static OkHttpClient client;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(10000, TimeUnit.MILLISECONDS);
        builder.readTimeout(10000, TimeUnit.MILLISECONDS);
        builder.writeTimeout(10000, TimeUnit.MILLISECONDS);
        client = builder.build();
        MediaType.parse("application/json; charset=utf-8");
        MediaType.parse("text/x-markdown; charset=utf-8");
    }

    /**
     * 下载url，通过listener回调下载进度，结果交给callback
     */
    public static void download(String url, final ProgressListener listener, Callback callback) {
        // newBuilder keeps the shared client's settings and connection pool, and adds the
        // interceptor only to this derived client.
        OkHttpClient.Builder clientBuilderTemp = client.newBuilder();


        // Swaps in a body whose source counts bytes and posts progress to listener as the callback
        // reads the body.
        clientBuilderTemp.addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response origResponse = chain.proceed(request);

                Response.Builder extBuilder = origResponse.newBuilder();
                extBuilder.body(new ProgressResponseBody(origResponse.body(), listener));
                return extBuilder.build();
            }
        });


        OkHttpClient clientBuilder = clientBuilderTemp.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // enqueue returns at once; callback runs on an OkHttp thread, and progress advances only
        // while it reads the body.
        clientBuilder.newCall(requestBuilder.build()).enqueue(callback);
    }

    /**
     * 同步获取url对应内容的长度，失败时返回0
     */
    public static long fetchContentLength(String url) {
        // A plain client is built here, so the shared timeouts above do not apply.
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.get();
        Request request = requestBuilder.build();

        Response response = null;
        try {
            // execute blocks the caller, and Android rejects network access on the main thread, so
            // call this from a worker thread.
            response = client.newCall(request).execute();  // 耗时操作，远程访问请求
            long resultLength = response.isSuccessful() ? response.body().contentLength() : 0;
            response.close();
            // An unknown length of -1 is clamped to 0, so a missing length, a non-2xx status and
            // an IOException all give 0. Example: 200 with Content-Length 2048 gives 2048, and 404
            // gives 0.
            return resultLength < 0 ? 0 : resultLength;
        } catch (IOException e) {
            if(response != null){
                response.close();
            }
            e.printStackTrace();
        }

        return 0;
    }


}
