/*
 * Carries one song through the event bus. The status and progress are read from the song itself,
 * which later events change in place.
 */
package com.elnovo.voice.ui.live.music;

/**
 * A download event of one song; its status tells the step (-1 failed, 0 reset, 1 running, 2 done).
 */
public class ELiveSongDownload {
    public LiveSongModel songModel;

    public ELiveSongDownload(LiveSongModel songModel) {
        this.songModel = songModel;
    }
}
