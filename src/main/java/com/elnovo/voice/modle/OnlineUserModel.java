/*
 * Holds one online user for display: id, nickname, avatar and a follow flag. Every field is a
 * string, is_follow included, so its value must be compared as text. All fields stay null until
 * set.
 */
package com.elnovo.voice.modle;

/**
 * A user online.
 */
public class OnlineUserModel {
    private String id;
    private String user_nickname;
    private String avatar;
    private String is_follow;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(String is_follow) {
        this.is_follow = is_follow;
    }
}
