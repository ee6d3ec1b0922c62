/*
 * Custom message with no fields of its own, marked only by type code 14.
 */
package com.elnovo.voice.modle.custommsg;

public class CustomMsgVideoCallEnd extends CustomMsg {
    public CustomMsgVideoCallEnd() {
        this.setType(14);
    }
}
