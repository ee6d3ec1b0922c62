/*
 * Pairs the remaining time with a string type naming the rank, so one receiver can tell several
 * ranks apart.
 */
package com.elnovo.voice.event;

/**
 * Posted when a rank tells how many seconds are left until it resets.
 */
public class CuckooRefreshTimeEvent {
    public CuckooRefreshTimeEvent(long time, String type) {
        this.time = time;
        this.type = type;
    }
    /**
     * Seconds, held as a long.
     */
    private long time;
    private String type;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
