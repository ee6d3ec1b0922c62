/*
 * Plain text holder for one gift event, with no base class and no parse helper. It reaches code
 * nested as LiveSendGiftBackBean.send, filled by that class's fastjson call. The receiver's totals
 * are strings like the rest, so every sum needs parsing first.
 */
package com.elnovo.voice.json.live;

/**
 * A gift message: the gift (id, name, picture, animation), how many, what it is worth to the receiver (to_diamonds, total_ticket), and the sender's message and level after it.
 */
public class LiveGiftToBean {
    private String prop_id;
    private String prop_icon;
    /**
     * Every field is a String, including num, to_diamonds and total_ticket, so something like
     * Integer.parseInt("3") is needed before any arithmetic; a null value throws
     * NumberFormatException.
     */
    private String num;
    private String to_diamonds;
    private String prop_name;
    /**
     * prop_svga and prop_icon are addresses kept as given; either stays null if the payload omits
     * it.
     */
    private String prop_svga;
    private String from_msg;
    private String from_level;
    private String total_ticket;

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

    public String getProp_name() {
        return prop_name;
    }

    public void setProp_name(String prop_name) {
        this.prop_name = prop_name;
    }

    public String getProp_svga() {
        return prop_svga;
    }

    public void setProp_svga(String prop_svga) {
        this.prop_svga = prop_svga;
    }

    public String getFrom_msg() {
        return from_msg;
    }

    public void setFrom_msg(String from_msg) {
        this.from_msg = from_msg;
    }

    public String getFrom_level() {
        return from_level;
    }

    public void setFrom_level(String from_level) {
        this.from_level = from_level;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
    }
}
