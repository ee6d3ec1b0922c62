/*
 * One pop-up choice: a title and whether it is selected. The no-argument constructor leaves title
 * null and select false; the other constructor sets both at once.
 */
package com.elnovo.voice.modle;

/**
 * A choice of a pop-up menu.
 */
public class PopWindowItemBean {
    public PopWindowItemBean() {
    }
    public PopWindowItemBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }
    private String title;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
