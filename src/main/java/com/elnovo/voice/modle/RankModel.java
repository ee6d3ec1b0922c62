/*
 * One ranked user: id, nickname, avatar, sex, level, medal icon and total. Every field is a
 * string, so sex and level compare as text. Sorting by total needs parsing first, since "90" sorts
 * after "100" when compared as text. Fields stay null until set.
 */
package com.elnovo.voice.modle;

/**
 * A user in a rank.
 */
public class RankModel {
    private String id;
    private String user_nickname;
    private String avatar;
    private String sex;
    private String level;
    private String medal_icon;
    /**
     * Not parsed here; the caller formats or compares it.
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMedal_icon() {
        return medal_icon;
    }

    public void setMedal_icon(String medal_icon) {
        this.medal_icon = medal_icon;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
