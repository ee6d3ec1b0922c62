/*
 * Extends CustomMsg with a single to_user_id string, read and written only through its getter and
 * setter.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * Tells a room that a seat's ticket rank was reset; no to_user_id means every seat's.
 */
public class CustomClearRankMsg extends CustomMsg {
    private String to_user_id;

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }
}
