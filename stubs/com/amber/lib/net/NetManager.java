// Stand-in for the maker's base library com.amber.lib.net.NetManager (not served): asynchronous string requests through OkHttp.
package com.amber.lib.net;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class NetManager {

    private static final String TAG = "NetManager";
    private static final NetManager INSTANCE = new NetManager();

    private final OkHttpClient client = new OkHttpClient();

    public interface FastCallback<T> {
        void onSuccess(Context context, T body);

        void onFailed(Context context, int code, String msg);

        void onComplete(Context context);
    }

    private NetManager() {
    }

    public static NetManager getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the request on OkHttp's threads. The params go into the query string; a 2xx answer is
     * handed to onSuccess, anything else to onFailed (code -1 when no answer came), then onComplete.
     */
    public void fastRequestStringAsync(final Context context, String url, Method method, Map<String, String> headers,
                                       Params params, final FastCallback<String> callback) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            Log.w(TAG, "bad url " + url);
            if (callback != null) {
                callback.onFailed(context, -1, "bad url " + url);
                callback.onComplete(context);
            }
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.values().entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder().url(urlBuilder.build()).method(method.name(), null);
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                requestBuilder.header(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, call.request().url() + " failed: " + e);
                if (callback != null) {
                    callback.onFailed(context, -1, String.valueOf(e.getMessage()));
                    callback.onComplete(context);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() != null ? response.body().string() : "";
                    if (callback == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        callback.onSuccess(context, body);
                    } else {
                        callback.onFailed(context, response.code(), response.message());
                    }
                    callback.onComplete(context);
                } finally {
                    response.close();
                }
            }
        });
    }
}
