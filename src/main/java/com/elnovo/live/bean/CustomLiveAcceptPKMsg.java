/*
 * A CustomMsg tagged as type 22 by its constructor, carrying the PK details in pkInfo and the PK's
 * numeric id in pk_id.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveAcceptPKMsg extends CustomMsg {
    private PkInfoBean pkInfo;

    private int pk_id;

    public CustomLiveAcceptPKMsg() {
        setType(22);
    }

    public PkInfoBean getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
    }

    public int getPk_id() {
        return pk_id;
    }

    public void setPk_id(int pk_id) {
        this.pk_id = pk_id;
    }
}
