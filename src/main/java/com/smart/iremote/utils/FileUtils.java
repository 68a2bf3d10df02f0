/*
 * Formats a byte count in the largest unit it reaches, with two decimals and the default locale's
 * separator. Example: 1536 gives "1.50KB" and 1023 gives "1023B", with no decimals below 1024.
 */
package com.smart.iremote.utils;

import java.text.DecimalFormat;

public class FileUtils {

    public static final String BASE_PATH = "/sdcard/irext";

    /**
     * 字节数转成B/KB/MB/GB显示
     */
    public static String getPrintSize(long size) {
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return format.format(size / 1024.0) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return format.format(size / (1024.0 * 1024)) + "MB";
        }
        return format.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
