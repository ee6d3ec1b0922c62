/*
 * Holds the three strings for one announcement animation; the constructor sets them together, and
 * the setters can change them later.
 */
package com.elnovo.voice.modle;

/**
 * An announcement animation: the animation's address, the text written into it and the key of its text slot.
 */
public class ContactSvgaAnimMsg {
    /**
     * No no-arg constructor exists, so code that needs one to create objects cannot build this
     * class.
     */
    public ContactSvgaAnimMsg(String svga, String text, String key) {
        this.svga = svga;
        this.text = text;
        this.key = key;
    }
    private String svga;
    private String text;
    private String key;

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
