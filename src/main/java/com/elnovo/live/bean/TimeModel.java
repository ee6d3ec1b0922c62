/*
 * One entry in the list of PK lengths.
 */
package com.elnovo.live.bean;

/**
 * A PK length, in minutes.
 */
public class TimeModel {
    /**
     * Kept as a string, exactly as the server sends it.
     */
    private String time;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
