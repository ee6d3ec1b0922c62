/*
 * Chat message extension that adds the sender's noble flag, noble image and list of privilege ids
 * to its own text field, which overrides the CustomMsg text accessors.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

import java.util.List;

/**
 * desc : 发送消息的扩展消息
 */
public class CustomSendMsg extends CustomMsg {
    private String is_noble;
    private String noble_img;
    /**
     * Privilege ids are strings in a list that stays null until it is set.
     */
    private List<String> privilege_id;
    private String text;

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

    /**
     * Because of the override, text set through a CustomMsg reference is stored here.
     */
    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
