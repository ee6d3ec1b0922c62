/*
 * The current user's own profile and counters as a parser fills them, with no behaviour beyond get
 * and set. Unlike TargetUserData it carries no id, so code using it must already know whose data
 * it holds.
 */
package com.elnovo.voice.json.jsonmodle;

/**
 * The user's own counters and profile, as the mine tab shows them.
 */
public class UserCenterData {
    private String user_nickname;
    private String avatar;
    private int sex;
    /**
     * The phone number is held as plain text in this object, so take care where it is logged or
     * passed on.
     */
    private String mobile;
    private String level;
    private int luck;
    /**
     * Text, so compare its value with equals.
     */
    private String user_auth_status;
    /**
     * An int flag; a missing key gives 0.
     */
    private int is_open_do_not_disturb;
    /**
     * These counts are strings here but ints in LiveUserBean, so convert them before arithmetic.
     */
    private String attention_all;
    private String attention_fans;
    /**
     * to_user_access and user_access are ints that default to 0 when absent; this class gives no
     * meaning to their values.
     */
    private int to_user_access;
    private int user_access;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public int getIs_open_do_not_disturb() {
        return is_open_do_not_disturb;
    }

    public void setIs_open_do_not_disturb(int is_open_do_not_disturb) {
        this.is_open_do_not_disturb = is_open_do_not_disturb;
    }

    public String getAttention_all() {
        return attention_all;
    }

    public void setAttention_all(String attention_all) {
        this.attention_all = attention_all;
    }

    public String getAttention_fans() {
        return attention_fans;
    }

    public void setAttention_fans(String attention_fans) {
        this.attention_fans = attention_fans;
    }

    public int getTo_user_access() {
        return to_user_access;
    }

    public void setTo_user_access(int to_user_access) {
        this.to_user_access = to_user_access;
    }

    public int getUser_access() {
        return user_access;
    }

    public void setUser_access(int user_access) {
        this.user_access = user_access;
    }
}
