package com.smart.iremote.utils;

import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 全局捕获异常
 */

public class MyUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "IRemote";

    private final Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    /**
     * Logs the trace. A dead main thread freezes the app, so its exception then goes to the
     * handler installed before this one, or ends the process; other threads only stop.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        //获取 写入 流
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        Throwable original = e;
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
        if (t == Looper.getMainLooper().getThread()) {
            if (mDefaultHandler != null) {
                mDefaultHandler.uncaughtException(t, original);
            } else {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(10);
            }
        }
    }
}
