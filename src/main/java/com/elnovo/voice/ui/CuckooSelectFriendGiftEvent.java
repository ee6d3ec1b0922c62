/*
 * Plain data holder for a chosen friend gift: the gift's id, name, image, svga animation url and
 * the room_divide_info int. Whoever posts the event sets these fields and its receivers read them.
 * Fields left unset stay 0 or null.
 */
package com.elnovo.voice.ui;

/**
 * Posted when a friend gift is chosen in the gift panel.
 */
public class CuckooSelectFriendGiftEvent {
    private int giftId;
    private String giftname;
    private String giftImg;
    private String gifSvgaUrl;
    /**
     * Kept under its raw name and type; nothing in this class reads, checks or derives it.
     */
    private int room_divide_info;

    public int getGiftId() {
        return giftId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public String getGiftname() {
        return giftname;
    }

    public void setGiftname(String giftname) {
        this.giftname = giftname;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGifSvgaUrl() {
        return gifSvgaUrl;
    }

    public void setGifSvgaUrl(String gifSvgaUrl) {
        this.gifSvgaUrl = gifSvgaUrl;
    }

    public int getRoom_divide_info() {
        return room_divide_info;
    }

    public void setRoom_divide_info(int room_divide_info) {
        this.room_divide_info = room_divide_info;
    }
}
