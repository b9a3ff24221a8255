// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static final String FORMAT = "yyyyMMddHHmmss";

    private DateUtil() {
    }

    /** Now as yyyyMMddHHmmss. */
    public static String getNowDate() {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
    }

    /** The time of a yyyyMMddHHmmss date in milliseconds, or now when it does not parse. */
    public static long getNotificationWhenTime(String date) {
        try {
            return new SimpleDateFormat(FORMAT, Locale.US).parse(date).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    /** The time shown in a notification's header, as hour and minute of now. */
    public static String getNotificationWhenTime() {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new java.util.Date());
    }
}
