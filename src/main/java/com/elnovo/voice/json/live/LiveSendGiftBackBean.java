/*
 * Parsed by objectFromData with fastjson, which also builds the nested LiveGiftToBean from the
 * send object.
 */
package com.elnovo.voice.json.live;

import com.alibaba.fastjson.JSON;

/**
 * The answer to sending a gift: the sender's balance left, and what was sent.
 */
public class LiveSendGiftBackBean {
    public static LiveSendGiftBackBean objectFromData(String str) {
        return JSON.parseObject(str, LiveSendGiftBackBean.class);
    }
    /**
     * The balance as text; null if the key is missing.
     */
    private String coin;
    private LiveGiftToBean send;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public LiveGiftToBean getSend() {
        return send;
    }

    public void setSend(LiveGiftToBean send) {
        this.send = send;
    }

}
