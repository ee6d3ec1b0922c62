package com.elnovo.voice.modle;

/**
 * A titled choice with a key.
 */
public class StringsBean {
    public StringsBean() {
    }
    public StringsBean(String title, String key) {
        this.title = title;
        this.key = key;
    }
    private String title;
    private String key;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
