package com.elnovo.live.bean;

/**
 * The answer to ending a PK.
 */
public class LiveEndPkBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
