/*
 * A private-chat gift message: the gift's id, name, picture, animation file and count, all as
 * strings. It overrides getConversationDesc, so the conversation list shows a fixed gift label in
 * place of the message text.
 */
package com.elnovo.voice.modle.custommsg;

/**
 * A gift sent in a private chat; shown in the conversation list as [礼物].
 */
public class CustomMsgPrivateGift extends CustomMsg {
    /** The message type of a private gift. */
    public static final int TYPE_PRIVATE_GIFT = 28;

    private String gift_id;
    private String gift_name;
    private String gift_img;
    /**
     * The gift's animation file, kept apart from gift_img, which is its still picture.
     */
    private String gift_svga;
    /**
     * The count is a String, so any sum or comparison needs a conversion first.
     */
    private String gift_count;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public String getGift_svga() {
        return gift_svga;
    }

    public void setGift_svga(String gift_svga) {
        this.gift_svga = gift_svga;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    @Override
    public String getConversationDesc() {
        // Fixed text: the inherited text field is ignored for the conversation list.
        return "[礼物]";
    }
}
