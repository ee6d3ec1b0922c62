/*
 * Holds one ranking row as twelve String fields. Most accessors pass values through unchanged;
 * getLevel substitutes a default and getTotal_data picks between two totals.
 */
package com.elnovo.voice.modle;

import android.text.TextUtils;

public class VocieRankModel {

    private String level;
    private String avatar;
    /**
     * Counts such as total_diamonds and total_ticket are Strings, so sorting or summing them needs
     * parsing by the caller.
     */
    private String total_diamonds;
    private String id;
    private String user_nickname;
    private String voice_id;
    private String total_ticket;
    private String signature;
    /**
     * The medal_* fields are independent; none is checked against the others.
     */
    private String medal_icon;
    private String medal_name;
    private String medal_time;
    /**
     * sex is stored as text with no enforced values.
     */
    private String sex;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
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
        // A null or empty level is replaced by 1 and stored back, so this getter changes the
        // object and never returns null or empty.
        if (TextUtils.isEmpty(level))level="1";
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTotal_diamonds() {
        return total_diamonds;
    }

    public String getTotal_data(boolean isOpter){
        // true returns total_ticket and false returns total_diamonds; neither has a fallback, so
        // the result can be null.
        return isOpter?total_ticket:total_diamonds;
    }

    public void setTotal_diamonds(String total_diamonds) {
        this.total_diamonds = total_diamonds;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedal_icon() {
        return medal_icon;
    }

    public void setMedal_icon(String medal_icon) {
        this.medal_icon = medal_icon;
    }

    public String getMedal_name() {
        return medal_name;
    }

    public void setMedal_name(String medal_name) {
        this.medal_name = medal_name;
    }

    public String getMedal_time() {
        return medal_time;
    }

    public void setMedal_time(String medal_time) {
        this.medal_time = medal_time;
    }
}
