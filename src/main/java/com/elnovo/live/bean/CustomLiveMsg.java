/*
 * A CustomMsg with no fields of its own, tagged as type 0.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveMsg extends CustomMsg {
    public CustomLiveMsg() {
        setType(0);
    }
}
