/*
 * Packs a command number into a message's data bundle under KEY_CMD, optionally with an object,
 * and sends it to a handler. The handler's handleMessage reads it back with
 * getData().getInt(KEY_CMD).
 */
package com.smart.iremote.utils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MessageUtil {
    public static final String KEY_CMD = "CMD";

    public static void postMessage(Handler handler, int cmd, Object o) {
        // obtainMessage takes a pooled message that already targets this handler.
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CMD, cmd);
        message.setData(bundle);
        message.obj = o;
        handler.sendMessage(message);
    }

    public static void postMessage(Handler handler, int cmd) {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CMD, cmd);
        message.setData(bundle);
        message.obj = null;
        handler.sendMessage(message);
    }
}
