/*
 * Adds a headdress string and an on-mic gift earnings string to the fields that JsonRequestBase
 * already carries.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;

/**
 * Both values are kept as strings, not numbers, so the earnings figure is left for callers to
 * parse.
 */
public class AddVoiceWheatBean extends JsonRequestBase {
    private String headdress;  //头饰
    private String gift_earnings; //麦上收益

    public String getHeaddress() {
        return headdress;
    }

    public void setHeaddress(String headdress) {
        this.headdress = headdress;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }
}
