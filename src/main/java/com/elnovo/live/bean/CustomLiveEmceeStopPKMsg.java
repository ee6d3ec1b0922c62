/*
 * A CustomMsg whose constructor sets type 24; its only payload is the pk_id of the PK involved.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveEmceeStopPKMsg extends CustomMsg {
    private int pk_id;

    public CustomLiveEmceeStopPKMsg() {
        setType(24);
    }

    public int getPk_id() {
        return pk_id;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }
}
