/*
 * A CustomMsg with no payload, tagged as type 23 by its constructor.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveRejectPKMsg extends CustomMsg {
    public CustomLiveRejectPKMsg() {
        setType(23);
    }
}
