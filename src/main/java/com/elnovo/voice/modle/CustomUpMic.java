/*
 * Carries the on-mic gift earnings and a mic seat id, both as strings, the same two fields as
 * CustomManagerOtherMic.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomUpMic extends CustomMsg{
    private String gift_earnings;
    private String wheat_id;

    public String getWheat_id() {
        return wheat_id;
    }

    public void setWheat_id(String wheat_id) {
        this.wheat_id = wheat_id;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }
}
