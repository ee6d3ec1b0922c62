/*
 * Holds a list of LiveSongModel entries from one response; the list stays null until set, and the
 * getter returns it as stored.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.ui.live.music.LiveSongModel;
import java.util.List;

/**
 * Response wrapper of a list of songs.
 */
public class MusicListBean extends JsonRequestBase {
    private List<LiveSongModel> list;

    public List<LiveSongModel> getList() {
        return list;
    }

    public void setList(List<LiveSongModel> list) {
        this.list = list;
    }
}
