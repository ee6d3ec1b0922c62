/*
 * A CustomMsg set to type 1 when constructed, carrying a LiveGiftToBean in info, which the setter
 * stores as passed.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.json.live.LiveGiftToBean;
import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLiveGiftMsg extends CustomMsg {

    private LiveGiftToBean info;

    public CustomLiveGiftMsg() {
        setType(1);
    }

    public LiveGiftToBean getInfo() {
        return info;
    }

    public void setInfo(LiveGiftToBean info) {
        this.info = info;
    }
}
