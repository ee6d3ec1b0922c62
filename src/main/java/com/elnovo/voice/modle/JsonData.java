/*
 * Plain holder of one stored entry: an id, the key it is saved under, and its value kept as a JSON
 * string. All three are read and written through the getters and setters.
 */
package com.elnovo.voice.modle;

/**
 * A saved key and JSON value.
 */
public class JsonData {
    private String id;
    private String key;
    private String val;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
