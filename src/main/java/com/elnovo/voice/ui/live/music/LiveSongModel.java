/*
 * Holds one song for the room's music screens and is shared by reference. The download manager
 * updates the same object that the lists show, so its progress is seen wherever the song is held.
 */
package com.elnovo.voice.ui.live.music;

import android.text.TextUtils;
import java.io.File;

/**
 * A song for the room's background music: where it is online (url) and on the device (filePath), its length, and its download state (down_status 1 downloading, 2 done; status is the last download event: -1 failed, 0 reset, 1 running, 2 done). playing is -1 stopped, 1 playing, 2 paused.
 */
public class LiveSongModel {
    public int playing;
    /**
     * True only when down_status is exactly 2; 0 and 1 both count as not downloaded.
     */
    public boolean isDownload() {
        return down_status == 2;
    }
    /** Whether the song's file is on the device. */
    public boolean isMusicExist() {
        // False on a null or empty path; the existence check reads the disk on every call.
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }
    private String id;
    private String title;
    private String user_name;
    private String url;
    private String filePath;
    /**
     * Length of the song; the unit is whatever its setter is given.
     */
    private double deaution;
    /**
     * Set to 1 by the download manager when a download starts.
     */
    private int down_status;
    /**
     * Percent from 0 to 100, written together with status by the download manager.
     */
    private int progress;
    private int status;
    private boolean cached;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public double getDeaution() {
        return deaution;
    }

    public void setDeaution(double deaution) {
        this.deaution = deaution;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean getCached() {
        return cached;
    }

    public void setCached(boolean cached) {
        this.cached = cached;
    }
}
