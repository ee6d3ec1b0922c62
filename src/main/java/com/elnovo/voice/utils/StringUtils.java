package com.elnovo.voice.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Number parsing that tolerates the backend's loose values: null, empty or malformed text reads as 0.
 */
public class StringUtils {

    public static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            // Decimal or out-of-range text takes this path: "3.7" gives 3, and "3000000000" parses
            // as a double that the cast clamps to Integer.MAX_VALUE.
            return (int) toDouble(value);
        }
    }

    /**
     * An int passes through unchanged, so callers can use toInt whether a field is a string or
     * already an int.
     */
    public static int toInt(int value) {
        return value;
    }

    public static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return (long) toDouble(value);
        }
    }

    public static double toDouble(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Formats a time in milliseconds with the pattern, e.g. 65000 with "mm:ss" is "01:05". */
    public static String millisToStringDate(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // GMT keeps the device's time zone out, so a duration is formatted as it is; for example,
        // 3600000 with "HH:mm" is "01:00" on every device.
        format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }
}
