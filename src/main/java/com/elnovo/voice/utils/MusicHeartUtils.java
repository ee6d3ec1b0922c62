/*
 * A shared instance drives a BGTimedTaskManage set to 1000 ms and forwards each tick to the
 * current listener. The ticks carry no data, so the listener must read the song's progress itself.
 */
package com.elnovo.voice.utils;

/**
 * Ticks every second while the music bar shows, so it can follow the song's progress.
 */
public class MusicHeartUtils implements BGTimedTaskManage.BGTimeTaskRunnable {
    private static MusicHeartUtils instance;

    private final BGTimedTaskManage taskManage = new BGTimedTaskManage();
    private MusicHeartListener listener;

    public interface MusicHeartListener {
        void onMusicHeartListener();
    }

    public static synchronized MusicHeartUtils getInstance() {
        if (instance == null) instance = new MusicHeartUtils();
        return instance;
    }

    public void startHeartTime(MusicHeartListener listener) {
        this.listener = listener;
        taskManage.setTime(1000);
        taskManage.setTimeTaskRunnable(this);
        taskManage.startRunnable(false);
    }

    public void stopHeartTime() {
        taskManage.stopRunnable();
        // With the listener cleared, any tick the manager still runs after stopping reaches
        // nobody, because onRunTask checks for null.
        listener = null;
    }

    @Override
    public void onRunTask() {
        if (listener != null) listener.onMusicHeartListener();
    }
}
