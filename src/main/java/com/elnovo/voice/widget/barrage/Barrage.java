/*
 * Holds one barrage line as a Model for the danmaku library. The three-argument constructor writes
 * the same number into both the inherited type field and kind. kind has no setter, so it keeps the
 * constructor's value even if type is reassigned.
 */
package com.elnovo.voice.widget.barrage;

import com.orzangleli.xdanmuku.Model;

/**
 * A line of the event hall's barrages: its text, the avatar beside it, and its kind (1 gift, whose
 * text is coloured HTML, 2 red envelope, 3 chat room), kept apart from the view type the hall's
 * danmaku view gives it.
 */
public class Barrage extends Model {
    private String content;
    private String avatar;
    /**
     * Stored and returned as given; nothing in this class reads it.
     */
    private int showTime;
    private int kind;

    /**
     * Leaves kind at 0, which matches none of the kinds 1 to 3.
     */
    public Barrage() {
    }

    public Barrage(String content, String avatar, int type) {
        this.content = content;
        this.avatar = avatar;
        this.type = type;
        this.kind = type;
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

    public int getKind() {
        return kind;
    }

    public int getShowTime() {
        return showTime;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }
}
