package com.elnovo.live.bean;

import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * Plain live message; type 0 identifies it, with no extra fields.
 */
public class CustomLiveMsg extends CustomMsg {
    public CustomLiveMsg() {
        setType(0);
        setSender(self());
    }

    /** Who the signed-in user is to the others in a live: the sender of the messages made here (a received one carries its own). */
    public static UserModel self() {
        UserModel me = SaveData.getInstance().getUserInfo();
        UserModel sender = new UserModel();
        sender.setId(me.getId());
        sender.setUser_nickname(me.getUser_nickname());
        sender.setAvatar(me.getAvatar());
        sender.setSex(me.getSex());
        sender.setLevel(me.getLevel());
        return sender;
    }
}
