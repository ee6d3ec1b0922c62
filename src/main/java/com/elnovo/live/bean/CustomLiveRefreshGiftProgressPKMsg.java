/*
 * A CustomMsg set to type 31 when constructed, whose info field holds a PkInfoBean with the
 * current counts and incomes of both sides.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveRefreshGiftProgressPKMsg extends CustomMsg {

    private PkInfoBean info;

    public CustomLiveRefreshGiftProgressPKMsg() {
        setType(31);
    }

    public PkInfoBean getInfo() {
        return info;
    }

    public void setInfo(PkInfoBean info) {
        this.info = info;
    }
}
