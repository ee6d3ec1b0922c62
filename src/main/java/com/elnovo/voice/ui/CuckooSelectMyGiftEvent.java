/*
 * Plain holder for a picked gift: count, image, SVGA animation URL, id, name and room_divide_info.
 * It has only getters and setters, with no checks or defaults beyond Java's null and zero.
 */
package com.elnovo.voice.ui;

public class CuckooSelectMyGiftEvent {
    /**
     * Count kept as text; nothing here checks that it is numeric or non-null.
     */
    private String num;
    private String giftImg;
    private int room_divide_info;
    private String gifSvgaUrl;

    /**
     * Zero until set, so a zero id may just mean the setter was never called.
     */
    private int giftId;

    private String giftname;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getRoom_divide_info() {
        return room_divide_info;
    }

    public void setRoom_divide_info(int room_divide_info) {
        this.room_divide_info = room_divide_info;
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
}
