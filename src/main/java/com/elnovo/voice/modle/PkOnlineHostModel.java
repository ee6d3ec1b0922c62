/*
 * Holds six plain fields with setters listed before getters; none validates or converts, so unset
 * Strings read null and unset ints read 0.
 */
package com.elnovo.voice.modle;

public class PkOnlineHostModel {
    private String user_nickname;
    private int id;
    /**
     * is_online is a raw int; no value set is enforced here.
     */
    private int is_online;
    /**
     * channel_id and group_id are Strings while id and lid are ints, so comparisons across them
     * need conversion.
     */
    private String channel_id;
    private String group_id;
    private int lid;


    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setLid(int lid) {
        this.lid = lid;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public int getLid() {
        return lid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getId() {
        return id;
    }

    public int getIs_online() {
        return is_online;
    }

    public String getChannel_id() {
        return channel_id;
    }
}
