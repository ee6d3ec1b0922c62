/*
 * Both formatters split a count of seconds with integer division and pad each part to two digits.
 */
package com.elnovo.voice.utils;

import java.util.Locale;

/**
 * Time formatting for count-downs.
 */
public class TimeUtil {

    /** Seconds as minutes and seconds, e.g. 125 is "02:05". */
    public static String formatTime(int seconds) {
        // Minutes are not carried into hours, so 6000 seconds is "100:00".
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** Seconds as days, hours, minutes and seconds, e.g. 90061 is "1天01:01:01" and 61 is "00:01:01". */
    public static String formatDateTime(long seconds) {
        long days = seconds / 86400;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
