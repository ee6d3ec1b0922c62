/*
 * A CustomMsg tagged as type 21 when built, carrying only the pk_id of the PK being requested.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveRequestPKMsg extends CustomMsg {
    private int pk_id;

    public CustomLiveRequestPKMsg() {
        setType(21);
    }

    public int getPk_id() {
        return pk_id;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }
}
