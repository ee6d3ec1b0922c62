/*
 * One clock is shared by every caller in the app, and each call stores its time, even a frequent
 * one. So any two calls less than 500 ms apart count as frequent, from whichever buttons they
 * came, and the very first call never does.
 */
package com.elnovo.voice.utils;

/**
 * Tells a second tap within half a second of the last one.
 */
public class DoubleClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static boolean isFrequentlyClick() {
        long now = System.currentTimeMillis();
        boolean frequent = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return frequent;
    }
}
