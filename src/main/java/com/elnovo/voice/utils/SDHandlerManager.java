/*
 * A single handler sits on the main looper. Posted runnables run later on the main thread in
 * posting order, never at once, even when posted from the main thread.
 */
package com.elnovo.voice.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public class SDHandlerManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
