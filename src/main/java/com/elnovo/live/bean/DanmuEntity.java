/*
 * Holds one chat line as a danmaku item, with plain fields for the sender and the text and no
 * logic.
 */
package com.elnovo.live.bean;

import com.orzangleli.xdanmuku.Model;

/**
 * A live chat line shown as a danmaku item: the sender and the text.
 */
public class DanmuEntity extends Model {
    /**
     * Sender's user id.
     */
    private String uid;
    private String name;
    /**
     * Sender's picture.
     */
    private String img;
    /**
     * The chat text itself.
     */
    private String content;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
