/*
 * Holds one gift row as seven strings: id, name, image address, coin, received count, label name
 * and label image.
 */
package com.elnovo.voice.modle;

/**
 * A gift a user received.
 */
public class GiftBean {
    private String id;
    private String name;
    private String img;
    /**
     * Any arithmetic on coin or gift_count needs parsing first, and Integer.parseInt throws on
     * null or non-digit text.
     */
    private String coin;
    private String gift_count;
    /**
     * Null when the gift has no label key, so check it before showing the label.
     */
    private String label_name;
    private String label_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getLabel_img() {
        return label_img;
    }

    public void setLabel_img(String label_img) {
        this.label_img = label_img;
    }
}
