package com.dorroto.sdk.amberadsdk.utils;

import java.util.Calendar;
import java.util.UUID;

public class SessionUtils {
    /**
     * One id per process run.
     */
    private static final String SESSION_ID = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    public static String getSessionId() {
        return SESSION_ID;
    }

    /**
     * Whether both times fall on the same local calendar day.
     */
    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
