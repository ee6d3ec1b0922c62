/*
 * A plain record of one received gift: an id, a name, an image address and a count, all kept as
 * strings.
 */
package com.elnovo.voice.modle;

/**
 * A gift in a user's gift cabinet, and how many they received.
 */
public class CuckooGiftCabinetModel {
    private String id;
    private String name;
    private String img;
    /**
     * Text, not a number; Integer.parseInt on it throws when the value is null or not digits.
     */
    private String gift_count;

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

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }
}
