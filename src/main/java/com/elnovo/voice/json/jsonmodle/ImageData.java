/*
 * Three strings for one banner entry: the picture address, the caption and the target address,
 * each stored as given.
 */
package com.elnovo.voice.json.jsonmodle;

/**
 * A banner picture and the page it opens.
 */
public class ImageData {
    private String image;
    private String title;
    private String url;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
