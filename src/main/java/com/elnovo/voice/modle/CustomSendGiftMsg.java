/*
 * Gift message carrying a combo animation key, the room type, the combo total, the recipient, the
 * text, the gift's name, count, cover and large-gift animation, the on-mic earnings, the combo
 * count and the gift id. Some counts are strings and some are ints, so callers treat them
 * differently.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomSendGiftMsg extends CustomMsg {  //礼物消息
    private String key;   //连击动画key
    /**
     * An int, so it reads 0 when never set; 0 cannot be told apart from a missing value.
     */
    private int room_divide_info; //单独房间类型
    /**
     * The combo total is a string; callers parse it before doing any arithmetic.
     */
    private String total_ticket; //房间连击总价

    private String to_user_id;
    private String text;  //文本字段是消息弹幕和消息内容
    private String gift_name;  //礼物名称
    /**
     * The gift count is a string, while the combo count num below is an int, so the two are not
     * read the same way.
     */
    private String gift_num;  //礼物个数
    private String icon;        //礼物封面
    private String svga;         //礼物大礼物
    private String gift_earnings;  //麦上收益
    private int num;         //连击数量
    /**
     * The gift id is an int and defaults to 0 when it is never set.
     */
    private int prop_id;  //礼物id

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getRoom_divide_info() {
        return room_divide_info;
    }

    public void setRoom_divide_info(int room_divide_info) {
        this.room_divide_info = room_divide_info;
    }

    public String getTotal_ticket() {
        return total_ticket;
    }

    public void setTotal_ticket(String total_ticket) {
        this.total_ticket = total_ticket;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    /**
     * Overrides the CustomMsg accessor, so the text is kept in this class's own field even when it
     * is reached through the base type.
     */
    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_num() {
        return gift_num;
    }

    public void setGift_num(String gift_num) {
        this.gift_num = gift_num;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getProp_id() {
        return prop_id;
    }

    public void setProp_id(int prop_id) {
        this.prop_id = prop_id;
    }
}
