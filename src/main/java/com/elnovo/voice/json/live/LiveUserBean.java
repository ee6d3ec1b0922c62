/*
 * A user card filled by fastjson, with no code or msg fields: objectFromData maps the text
 * straight onto the profile and counter fields. Counters are ints here, unlike the string counts
 * in UserCenterData and TargetUserData.
 */
package com.elnovo.voice.json.live;

import com.alibaba.fastjson.JSON;
/**
 * A user as a live room's card shows them.
 */
public class LiveUserBean {
    /**
     * Expects the user object itself as text, not an envelope holding code and data; given an
     * envelope, the unmatched keys are ignored and every field stays null or 0.
     */
    public static LiveUserBean objectFromData(String str) {
        return JSON.parseObject(str, LiveUserBean.class);
    }

    private String user_nickname;
    private String avatar;
    private int sex;
    private String level;
    private String address;
    /**
     * fans, follow, income_total and score default to 0 when absent, so 0 can mean either none or
     * missing.
     */
    private int fans;
    private int follow;
    private int income_total;
    private int score;
    /**
     * An int flag, so compare it as a number, not as a string.
     */
    private int is_follow;
    /**
     * An int whose values this class gives no meaning.
     */
    private int user_status;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getIncome_total() {
        return income_total;
    }

    public void setIncome_total(int income_total) {
        this.income_total = income_total;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
