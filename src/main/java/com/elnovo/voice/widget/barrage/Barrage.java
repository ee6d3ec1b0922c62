package com.elnovo.voice.widget.barrage;

import com.orzangleli.xdanmuku.Model;

/**
 * A line of the event hall's barrages: its text, the avatar beside it, and its kind (type 1 gift,
 * 2 red envelope, 3 chat room).
 */
public class Barrage extends Model {
    private String content;
    private String avatar;
    private int showTime;

    public Barrage() {
    }

    public Barrage(String content, String avatar, int type) {
        this.content = content;
        this.avatar = avatar;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }
}
