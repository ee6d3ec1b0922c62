/*
 * One album photo: its id, the image in img, and an int status that reads 0 when never set. No
 * status values are defined here.
 */
package com.elnovo.voice.modle;

/**
 * A photo of a user's album.
 */
public class PrivatePhotoModel {
    private String id;
    private String img;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
