/*
 * One wall picture: its id, the image in img, and the isLocal marker. isLocal is an int, so it
 * reads 0 unless it is set.
 */
package com.elnovo.voice.modle;

/**
 * A picture of the user's wall; isLocal 1 is a picked file not yet uploaded.
 */
public class UserImgModel {
    private String id;
    private String img;
    private int isLocal;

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

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }
}
