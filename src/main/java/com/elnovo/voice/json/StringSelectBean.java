/*
 * Wraps one label string.
 */
package com.elnovo.voice.json;

/**
 * One choice of a text list dialog.
 */
public class StringSelectBean {
    /**
     * The no-argument form leaves name null until setName fills it.
     */
    public StringSelectBean() {
    }
    public StringSelectBean(String name) {
        this.name = name;
    }
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
