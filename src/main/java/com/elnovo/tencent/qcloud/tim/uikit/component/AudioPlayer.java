/*
 * Keeps one app-wide MediaPlayer for voice messages. Starting a new sound releases the old player,
 * and the playing path tells callers which message is playing.
 */
package com.elnovo.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

/**
 * Plays one voice message at a time.
 */
public class AudioPlayer {
    private static AudioPlayer instance;
    private MediaPlayer player;
    private String playing;

    public interface Callback {
        void onCompletion(boolean success);
    }

    /**
     * Created lazily on first use. The synchronized lock keeps it to one instance.
     */
    public static synchronized AudioPlayer getInstance() {
        if (instance == null) instance = new AudioPlayer();
        return instance;
    }

    /** Plays the sound at path, stopping any other; the callback hears when it ends. */
    public void startPlay(String path, final Callback callback) {
        // Releases any sound that is already playing before starting the new one.
        stopPlay();
        try {
            player = new MediaPlayer();
            player.setDataSource(path);
            // When the sound ends, the player is released first and then success is reported.
            player.setOnCompletionListener(mp -> {
                stopPlay();
                if (callback != null) callback.onCompletion(true);
            });
            // prepare loads the source synchronously, on the calling thread.
            player.prepare();
            player.start();
            // Set only after start succeeds, so a failed start never counts as playing.
            playing = path;
        } catch (Exception e) {
            // Any failure releases the player and reports false.
            stopPlay();
            if (callback != null) callback.onCompletion(false);
        }
    }

    public boolean isPlaying(String path) {
        // A null path always gives false.
        return path != null && path.equals(playing);
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Cleared even when no player exists.
        playing = null;
    }
}
