/*
 * Repeats a callback on the main thread: one Runnable reposts itself after each run until
 * stopRunnable removes it. The interval and the callback are read at every tick, so changing them
 * takes effect from the next run.
 */
package com.elnovo.voice.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread every time milliseconds until stopped.
 */
public class BGTimedTaskManage {

    public interface BGTimeTaskRunnable {
        void onRunTask();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BGTimeTaskRunnable timeTaskRunnable;
    /**
     * In milliseconds; defaults to one second.
     */
    private long time = 1000;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With no task set, the loop still keeps ticking.
            if (timeTaskRunnable != null) timeTaskRunnable.onRunTask();
            // Rescheduled after the task returns, so the gap between starts is time plus the
            // task's own run time.
            handler.postDelayed(this, time);
        }
    };

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimeTaskRunnable(BGTimeTaskRunnable timeTaskRunnable) {
        this.timeTaskRunnable = timeTaskRunnable;
    }

    /** Starts the task: at once when runNow is true, else after the first interval. */
    public void startRunnable(boolean runNow) {
        // Cleared first, so a second start never leaves two loops running.
        handler.removeCallbacks(tick);
        if (runNow) handler.post(tick);
        else handler.postDelayed(tick, time);
    }

    public void startRunnable(BGTimeTaskRunnable timeTaskRunnable, boolean runNow) {
        setTimeTaskRunnable(timeTaskRunnable);
        startRunnable(runNow);
    }

    public void stopRunnable() {
        handler.removeCallbacks(tick);
    }
}
