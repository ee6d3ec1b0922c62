/*
 * Carries one room PK as the backend sends it: the user_ side and the to_user side, each with an
 * id, nickname, avatar and running total. The only int field is type. Everything else, totals and
 * times included, is text, so callers parse totals before comparing them and compare flags as
 * strings. It is reached through LiveRoomPkInfBean.getData and filled by setters, so any field the
 * response omits stays null, or 0 for type.
 */
package com.elnovo.voice.modle;

/**
 * A voice room PK between two seats: who, their totals, its type and the time left.
 */
public class PkInfoBean {
    private String id;
    private String user_id;
    private String user_nickname;
    private String user_avatar;
    /**
     * Text; compare it with to_user_total only after parsing, since as strings "90" is greater
     * than "100".
     */
    private String user_total;
    private String to_user_id;
    private String to_user_nickname;
    private String to_user_avatar;
    private String to_user_total;
    /**
     * An int, so a missing value reads 0; no meaning is given to any number here.
     */
    private int type;
    private String time;
    /**
     * Kept apart from time. Both are text, and nothing here counts them down.
     */
    private String pk_time_left;
    /**
     * A string flag, not a boolean, so compare its text.
     */
    private String is_pk;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_total() {
        return user_total;
    }

    public void setUser_total(String user_total) {
        this.user_total = user_total;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getTo_user_avatar() {
        return to_user_avatar;
    }

    public void setTo_user_avatar(String to_user_avatar) {
        this.to_user_avatar = to_user_avatar;
    }

    public String getTo_user_total() {
        return to_user_total;
    }

    public void setTo_user_total(String to_user_total) {
        this.to_user_total = to_user_total;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPk_time_left() {
        return pk_time_left;
    }

    public void setPk_time_left(String pk_time_left) {
        this.pk_time_left = pk_time_left;
    }

    public String getIs_pk() {
        return is_pk;
    }

    public void setIs_pk(String is_pk) {
        this.is_pk = is_pk;
    }
}
