package com.elnovo.voice.json.live;

/**
 * What a live gift message carries: the gift, how many, and what it is worth to the receiver.
 */
public class LiveGiftToBean {
    private String prop_id;
    private String prop_icon;
    private String num;
    private String to_diamonds;

    public String getProp_id() {
        return prop_id;
    }

    public void setProp_id(String prop_id) {
        this.prop_id = prop_id;
    }

    public String getProp_icon() {
        return prop_icon;
    }

    public void setProp_icon(String prop_icon) {
        this.prop_icon = prop_icon;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getTo_diamonds() {
        return to_diamonds;
    }

    public void setTo_diamonds(String to_diamonds) {
        this.to_diamonds = to_diamonds;
    }
}
