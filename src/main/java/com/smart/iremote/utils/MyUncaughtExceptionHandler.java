package com.smart.iremote.utils;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局捕获异常
 */

public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "IRemote";

    /**
     * Only logs the trace; no other uncaught-exception handler is called from here.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        //获取 写入 流
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        //解决嵌套问题
        while (e != null) {
            //输出异常
            e.printStackTrace(printWriter);
            //获取下一层异常
            e = e.getCause();
        }
        Log.e(TAG, "uncaughtException: " + stringWriter.toString());
        //关流
        printWriter.close();
    }
}
