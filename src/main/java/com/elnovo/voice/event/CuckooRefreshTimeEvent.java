package com.elnovo.voice.event;

/**
 * Posted when a rank tells how many seconds are left until it resets.
 */
public class CuckooRefreshTimeEvent {
    public CuckooRefreshTimeEvent(long time, int type) {
        this.time = time;
        this.type = type;
    }
    private long time;
    private int type;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
