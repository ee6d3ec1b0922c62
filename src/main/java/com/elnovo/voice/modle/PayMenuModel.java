/*
 * Describes one payment option by id, display name and icon. The id is text, and all three fields
 * stay null until a parser or caller sets them.
 */
package com.elnovo.voice.modle;

/**
 * A way to pay.
 */
public class PayMenuModel {
    private String id;
    private String pay_name;
    private String icon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
