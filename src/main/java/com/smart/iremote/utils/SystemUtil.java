/*
 * Returns the device model name given by Build.MODEL.
 */
package com.smart.iremote.utils;

import android.os.Build;

public class SystemUtil {

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
