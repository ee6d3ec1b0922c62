/*
 * A plain bean with only getters and setters. Because it is Serializable, the other party of a
 * chat can be put into an Intent or Bundle extra and passed between screens.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base;

import java.io.Serializable;

/**
 * Whom a chat is with: a user (type 1, id their user id) or a group (type 2, id the IM group), numbered as the IM numbers its conversation kinds; the title shows user_nickname.
 */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    /**
     * ChatLayout compares the type only against this value; any other type opens a one-to-one
     * conversation.
     */
    public static final int TYPE_GROUP = 2;
    private int type;
    private String id;
    private String user_nickname;
    private String avatar;
    /**
     * Kept as an int, not a boolean; nothing shown here reads it.
     */
    private int is_vip;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
