/*
 * Carries a mic seat id and the gift earnings on that seat, both as strings, the same two fields
 * as CustomUpMic.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomManagerOtherMic extends CustomMsg{
    private String wheat_id;
    private String gift_earnings;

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
