/*
 * Holds one call row as three strings: a nickname, an avatar address and a creation time.
 */
package com.elnovo.voice.modle;

/**
 * A video call record.
 */
public class CuckooVideoCallListModel {
    private String user_nickname;
    private String avatar;
    /**
     * The time is kept exactly as received; nothing here parses or formats it.
     */
    private String create_time;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
