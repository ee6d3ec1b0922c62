/*
 * Holds the room's settings and its ordered seat list wheat_type. Plain getters and setters cover
 * most fields, but getTitle and getId fill in a fallback and store it back, so reading them can
 * change the object. wheat_type starts as an empty ArrayList, and LiveRoomInfoBean maps seat
 * location n to index n-1, so order in this list matters.
 */
package com.elnovo.voice.modle;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceBean {
    private String user_nickname;
    private String avatar;
    private String title;
    /**
     * id starts as an empty string rather than null, so getId replaces it with its fallback until
     * setId supplies a non-empty value.
     */
    private String id = "";

    /**
     * 是否关注 0不关注  1关注
     */
    private int is_focus;
    /**
     * 是否开启抽奖 1开
     */
    private int luck;
    /**
     * 热度
     */
    private String heat;
    private String voice_psd;
    private String announcement;
    /**
     * user_id is compared against in LiveRoomInfoBean.isMC by calling equals on it, so a null here
     * makes that call throw.
     */
    private String user_id;
    /**
     * 是否正在语音 0 1
     */
    private String voice_status;
    /**
     * 组id
     */
    private String group_id;
    private String is_open_guest;
    /**
     * The list is returned by reference, so edits through getWheat_type change this object;
     * setWheat_type stores the given list without copying.
     */
    private List<WheatTypeBean> wheat_type = new ArrayList<>();

    public String getIs_open_guest() {
        return is_open_guest;
    }

    public void setIs_open_guest(String is_open_guest) {
        this.is_open_guest = is_open_guest;
    }

    /**
     * voice背景图
     */
    private String voice_bg_image;
    /**
     * voice头像
     */
    private String voice_avatar;

    public String getHeat() {
        return heat;
    }

    public void setHeat(String heat) {
        this.heat = heat;
    }

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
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

    public String getTitle() {
        // A null or empty title takes user_nickname's value and keeps it, so a later nickname
        // change does not reach an already filled title; if that nickname is null, null is
        // returned.
        if (TextUtils.isEmpty(title))title = user_nickname;
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        // A null or empty id is replaced by a fixed literal and stored, so this never returns null
        // or empty.
        if (TextUtils.isEmpty(id))id="test";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVoice_bg_image() {
        return voice_bg_image;
    }

    public void setVoice_bg_image(String voice_bg_image) {
        this.voice_bg_image = voice_bg_image;
    }

    public String getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(String voice_status) {
        this.voice_status = voice_status;
    }

    public String getVoice_psd() {
        return voice_psd;
    }

    public void setVoice_psd(String voice_psd) {
        this.voice_psd = voice_psd;
    }

    public String getVoice_avatar() {
        return voice_avatar;
    }

    public void setVoice_avatar(String voice_avatar) {
        this.voice_avatar = voice_avatar;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public List<WheatTypeBean> getWheat_type() {
        return wheat_type;
    }

    public void setWheat_type(List<WheatTypeBean> wheat_type) {
        this.wheat_type = wheat_type;
    }
}
