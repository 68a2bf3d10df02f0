/*
 * Receives a broadcast and only logs "shortcut pinned" under the tag MyReceiver. Nothing in the
 * intent is read.
 */
package com.smart.iremote.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 桌面快捷方式创建成功的回调
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("MyReceiver", "shortcut pinned");
    }
}
