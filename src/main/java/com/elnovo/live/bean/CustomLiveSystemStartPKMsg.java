/*
 * A CustomMsg set to type 27 by its constructor, carrying the full PkInfoBean in pkInfo for the PK
 * being started.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveSystemStartPKMsg extends CustomMsg {
    private PkInfoBean pkInfo;

    public CustomLiveSystemStartPKMsg() {
        setType(27);
    }

    public PkInfoBean getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
    }
}
