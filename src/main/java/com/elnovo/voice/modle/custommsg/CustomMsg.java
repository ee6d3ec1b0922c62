/*
 * Every custom message kind extends this base. Building one through the no-argument constructor
 * fills sender from the signed-in user's saved profile. The JSON field type then decides which
 * subclass the payload is read as. getConversationDesc is the hook that a subclass overrides to
 * change how it shows in the conversation list.
 */
package com.elnovo.voice.modle.custommsg;

import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.UserModel;
import java.io.Serializable;

/**
 * A custom IM message of a room, a live or a private chat; type tells which kind, and so which subclass its JSON parses into. sender is who sent it, user whom it is about; text and msg are what it says.
 */
public class CustomMsg implements Serializable {
    /**
     * An int code for the message kind; for example CustomMsgPrivateGift uses 28.
     */
    private int type;
    private UserModel sender;
    private UserModel user;
    private String text;
    private String msg;

    /** A message made here is the signed-in user's: it carries who they are (a received one, its own sender). */
    public CustomMsg() {
        // Every construction reads the saved profile, so one must be stored before any message
        // object is made.
        UserModel me = SaveData.getInstance().getUserInfo();
        // A fresh UserModel gets just five fields copied into it, so the sender carries only id,
        // nickname, avatar, sex and level.
        sender = new UserModel();
        sender.setId(me.getId());
        sender.setUser_nickname(me.getUser_nickname());
        sender.setAvatar(me.getAvatar());
        sender.setSex(me.getSex());
        sender.setLevel(me.getLevel());
    }

    /** What the conversation list shows for the message: its text, unless a kind says otherwise. */
    public String getConversationDesc() {
        // Subclasses replace this: CustomMsgPrivateGift always answers "[礼物]" whatever text holds.
        return text;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public UserModel getSender() {
        return sender;
    }

    public void setSender(UserModel sender) {
        this.sender = sender;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
