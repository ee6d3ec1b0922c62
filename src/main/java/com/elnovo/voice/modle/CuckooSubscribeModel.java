/*
 * Holds one subscription row as five strings: a nickname, an avatar, an online flag, a status
 * message and a creation time, each null when its key is missing.
 */
package com.elnovo.voice.modle;

/**
 * A subscription entry.
 */
public class CuckooSubscribeModel {
    private String user_nickname;
    private String avatar;
    /**
     * Kept as text, so compare it with equals against the expected value; == on strings compares
     * references.
     */
    private String is_online;
    private String status_msg;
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

    public String getIs_online() {
        return is_online;
    }

    public void setIs_online(String is_online) {
        this.is_online = is_online;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
