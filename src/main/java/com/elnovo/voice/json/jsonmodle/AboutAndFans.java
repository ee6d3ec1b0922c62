/*
 * One entry of a user list, filled field by field by a JSON parser, with no logic of its own.
 * Types follow the payload, so most flags and counts are text and must be compared as strings.
 */
package com.elnovo.voice.json.jsonmodle;

import java.util.List;

/**
 * A user in a friends, follows or fans list; focus 1 means followed.
 */
public class AboutAndFans {
    private String id;
    private String user_nickname;
    private String avatar;
    /**
     * sex is text here, while TargetUserData and UserCenterData hold it as an int; compare it as a
     * string, e.g. "1".equals(sex).
     */
    private String sex;
    private String level;
    /**
     * luck is the only int field; a missing key gives 0.
     */
    private int luck;
    /**
     * focus is text, so test it with "1".equals(getFocus()), which gives false for null rather
     * than throwing.
     */
    private String focus;
    /**
     * is_noble is also text and should be checked with equals, not ==.
     */
    private String is_noble;
    private String noble_img;
    /**
     * Null when the key is missing; check before iterating.
     */
    private List<String> privilege_id;
    private String voice_id;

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

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getIs_noble() {
        return is_noble;
    }

    public void setIs_noble(String is_noble) {
        this.is_noble = is_noble;
    }

    public String getNoble_img() {
        return noble_img;
    }

    public void setNoble_img(String noble_img) {
        this.noble_img = noble_img;
    }

    public List<String> getPrivilege_id() {
        return privilege_id;
    }

    public void setPrivilege_id(List<String> privilege_id) {
        this.privilege_id = privilege_id;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }
}
