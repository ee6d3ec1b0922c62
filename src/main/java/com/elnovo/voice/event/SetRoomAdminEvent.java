/*
 * Pairs a string user id with an int admin flag. Both are set at construction and can be changed
 * with setters; the names keep their underscore form.
 */
package com.elnovo.voice.event;

/**
 * Posted when a user is made a room admin (is_admin 1) or no longer is.
 */
public class SetRoomAdminEvent {
    public SetRoomAdminEvent(String user_id, int is_admin) {
        this.user_id = user_id;
        this.is_admin = is_admin;
    }
    private String user_id;
    private int is_admin;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }
}
