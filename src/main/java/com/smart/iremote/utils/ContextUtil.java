/*
 * Holds the application context passed in through init. getContext returns null until init has
 * run.
 */
package com.smart.iremote.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
