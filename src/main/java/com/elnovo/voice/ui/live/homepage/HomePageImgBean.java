/*
 * Holds the address of one banner picture; url stays null until set.
 */
package com.elnovo.voice.ui.live.homepage;

/**
 * One slide of the home page's photo banner.
 */
public class HomePageImgBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
