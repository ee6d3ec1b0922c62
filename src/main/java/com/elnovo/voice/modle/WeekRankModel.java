/*
 * One entry of the weekly star rank: who the user is (id, nickname, avatar) and their total, all
 * kept as strings with plain accessors.
 */
package com.elnovo.voice.modle;

/**
 * A user in the weekly star rank.
 */
public class WeekRankModel {
    private String id;
    private String user_nickname;
    private String avatar;
    /**
     * Kept as a String, so any arithmetic or ordering on it needs a conversion first.
     */
    private String total;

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

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
