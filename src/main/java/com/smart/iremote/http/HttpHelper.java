package com.smart.iremote.http;

import h.a0;
import h.c0;
import h.f_2;
import h.u;
import h.v;
import h.x;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class HttpHelper {
    private static x client;

    static {
        x.b_2 builder = new x.b_2();
        // Each of the three settings is 10000 ms, which is 10 seconds, on the shared client.
        builder.d(10000, TimeUnit.MILLISECONDS);
        builder.e(10000, TimeUnit.MILLISECONDS);
        builder.f(10000, TimeUnit.MILLISECONDS);
        client = builder.b();
        v.c("application/json; charset=utf-8");
        v.c("text/x-markdown; charset=utf-8");
    }

    /**
     * 下载url，通过listener回调下载进度，结果交给callback
     */
    public static void download(String url, final ProgressListener listener, f_2 callback) {
        // A separate client is built for each call from the shared one's builder, with the added
        // hook below.
        x.b_2 clientBuilderTemp = client.w();


        clientBuilderTemp.a(new u() {
            @Override
            public c0 a(u.a_2 chain) throws IOException {
                a0 request = chain.e();
                c0 origResponse = chain.c(request);

                c0.a_2 extBuilder = origResponse.v();
                // Replaces the response body with ProgressResponseBody, so reads by the callback
                // report progress to listener.
                extBuilder.b(new ProgressResponseBody(origResponse.a(), listener));
                return extBuilder.c();
            }
        });


        x clientBuilder = clientBuilderTemp.b();
        a0.a_2 requestBuilder = new a0.a_2();
        requestBuilder.j(url);
        // Hands the result to callback instead of blocking the caller.
        clientBuilder.b(requestBuilder.b()).enqueue(callback);
    }

    /**
     * 同步获取url对应内容的长度，失败时返回0
     */
    public static long fetchContentLength(String url) {
        x client = new x();
        a0.a_2 requestBuilder = new a0.a_2();
        requestBuilder.j(url);
        requestBuilder.d();
        a0 request = requestBuilder.b();

        c0 response = null;
        try {
            // Blocks the calling thread. On IOException the response is closed if one exists, and
            // 0 is returned.
            response = client.b(request).h();  // 耗时操作，远程访问请求
            long resultLength = response.a().g();
            response.close();
            return resultLength;
        } catch (IOException e) {
            if(response != null){
                response.close();
            }
            e.printStackTrace();
        }

        return 0;
    }


}
