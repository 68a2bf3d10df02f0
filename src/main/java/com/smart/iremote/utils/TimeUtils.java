/*
 * Converts between epoch times, Date objects and display strings. getBJTime and getBJTime2Dte read
 * the current moment through a GMT+08 formatter. getStrTime, getStrTimeSpell and the
 * timeStamp2Date family format epoch values with SimpleDateFormat patterns. ms2HMS and
 * ms2HMSByString split a millisecond duration into zero-padded hours, minutes and seconds.
 */
package com.smart.iremote.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * Formatting the current time and parsing it back with the same fixed GMT+08 zone returns the
     * same instant with the milliseconds dropped. Dividing by 1000 then gives epoch seconds. If
     * parsing fails, the untruncated current Date is used instead.
     */
    public static long getBJTime() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date BJDate = new Date();
        try {
            BJDate = dateFormat.parse(dateFormat.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return BJDate.getTime() / 1000;
    }

    /**
     * Does the same round trip as getBJTime but returns the Date itself rather than seconds.
     */
    public static Date getBJTime2Dte() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        Date BJDate = new Date();
        try {
            BJDate = dateFormat.parse(dateFormat.format(new Date()));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return BJDate;
    }

    /**
     * cc_time is in epoch milliseconds. It is formatted as year, month and day in the device's
     * default time zone.
     */
    public static String getStrTime(long cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));
        return re_StrTime;

    }

    public static String getStrTimeSpell(long cc_time) {
        String re_StrTime;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time));

        return re_StrTime;

    }

    /**
     * 毫秒转化为时分秒
     */
    public static String ms2HMS(long ms) {
        // Example: 3725000 ms is 3725 s, which gives hour 1, secondTmp 125, minute 2 and second 5,
        // so the result is "01:02:05". Leftover milliseconds are dropped, and hours above 99 print
        // with all their digits.
        long msecond = ms;
        long second = msecond / 1000;
        long hour = 0, minute = 0, secondTmp = 0;

        hour = second / 3600;
        secondTmp = second % 3600;
        minute = secondTmp / 60;

        second = second % 60;

        String HOUR = String.valueOf(hour);
        String MINUTE = String.valueOf(minute);
        String SECOND = String.valueOf(second);
        if (hour < 10) {
            HOUR = "0" + hour;
        }
        if (minute < 10) {
            MINUTE = "0" + minute;
        }
        if (second < 10) {
            SECOND = "0" + second;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(HOUR);
        builder.append(":");
        builder.append(MINUTE);
        builder.append(":");
        builder.append(SECOND);
        return  builder.toString();
    }

    /**
     * 毫秒转化为时分秒
     */
    public static String ms2HMSByString(long ms) {
        // Splits the duration the same way as ms2HMS but writes unit words instead of colons; for
        // example, 3725000 ms gives 01小时02分05秒.
        long msecond = ms;
        long second = msecond / 1000;
        long hour = 0, minute = 0, secondTmp = 0;

        hour = second / 3600;
        secondTmp = second % 3600;
        minute = secondTmp / 60;

        second = second % 60;

        String HOUR = String.valueOf(hour);
        String MINUTE = String.valueOf(minute);
        String SECOND = String.valueOf(second);
        if (hour < 10) {
            HOUR = "0" + hour;
        }
        if (minute < 10) {
            MINUTE = "0" + minute;
        }
        if (second < 10) {
            SECOND = "0" + second;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(HOUR);
        builder.append("小时");
        builder.append(MINUTE);
        builder.append("分");
        builder.append(SECOND);
        builder.append("秒");
        return  builder.toString();
    }


    /**
     * Empty input and values of 1 or less return an empty string before any formatting.
     */
    public static String timeStamp2Date(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        if (Long.valueOf(seconds) <= 1) {
            return "";
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        return timeStamp2Date(seconds, format);
    }

    public static String timeStampDate(String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        if (Long.valueOf(seconds) <= 1) {
            return "";
        }
        // The single-letter M, d, H and m fields print without leading zeros.
        String format = "yyyy年M月d日  H:m";
        return timeStamp2Date(seconds, format);
    }

    public static String timeStamp2Date(String seconds, String format) {
        // The literal text "null" is treated like a missing value.
        if (seconds == null || seconds.isEmpty() || seconds.equals("null")) {
            return "";
        }
        if (format == null || format.isEmpty()) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Appending "000" to the text turns seconds into milliseconds without arithmetic; for
        // example, "60" becomes 60000 ms. The result uses the device's default time zone.
        return sdf.format(new Date(Long.valueOf(seconds + "000")));
    }

}
