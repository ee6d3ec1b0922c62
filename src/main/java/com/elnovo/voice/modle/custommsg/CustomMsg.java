package com.elnovo.voice.modle.custommsg;

import com.elnovo.voice.modle.UserModel;
import java.io.Serializable;

/**
 * A custom IM message of a room, a live or a private chat; type tells which kind, and so which subclass its JSON parses into. sender is who sent it, user whom it is about; text and msg are what it says.
 */
public class CustomMsg implements Serializable {
    private int type;
    private UserModel sender;
    private UserModel user;
    private String text;
    private String msg;

    /** What the conversation list shows for the message: its text, unless a kind says otherwise. */
    public String getConversationDesc() {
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
