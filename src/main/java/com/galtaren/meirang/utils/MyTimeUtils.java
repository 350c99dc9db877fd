/*
 * Formats epoch milliseconds as date strings with the Chinese locale and the device time zone. A
 * new SimpleDateFormat is built for each call, so no formatter is shared between threads.
 */
package com.galtaren.meirang.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers.
 */
public class MyTimeUtils {

    public static long getNowTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getOneDayTimeMills() {
        // The long factor makes the product 86,400,000 ms.
        return 24 * 60 * 60 * 1000L;
    }

    public static String getYYMMDDHHMML(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    public static String getYYMMDDL(long time) {
        return format("yyyy-MM-dd", time);
    }

    public static String getMMDD(long time) {
        return format("MM月dd日", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
