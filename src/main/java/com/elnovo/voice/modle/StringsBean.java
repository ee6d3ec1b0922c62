/*
 * A choice with a title, a separate key and a selected flag. The three-argument constructor takes
 * key first and then title, which is not the order the fields are declared in. The no-argument
 * constructor leaves both strings null and select false.
 */
package com.elnovo.voice.modle;

/**
 * A titled choice with a key.
 */
public class StringsBean {
    public StringsBean() {
    }
    public StringsBean(String key, String title, boolean select) {
        this.key = key;
        this.title = title;
        this.select = select;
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
