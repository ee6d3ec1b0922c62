/*
 * Custom message that carries one text field and fixes its type code to 25 when constructed.
 */
package com.elnovo.voice.modle.custommsg;

public class CustomMsgCloseVideo extends CustomMsg {

    /**
     * type : 25
     */

    private String msg_content;

    public CustomMsgCloseVideo() {
        this.setType(25);
    }

    public String getMsg_content() {
        return msg_content;
    }

    public void setMsg_content(String msg_content) {
        this.msg_content = msg_content;
    }
}
