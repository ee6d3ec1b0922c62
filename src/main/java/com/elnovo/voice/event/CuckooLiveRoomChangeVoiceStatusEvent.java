/*
 * A mutable holder that pairs a numeric user id with an int mic status code. Both are set at
 * construction and can be changed with setters.
 */
package com.elnovo.voice.event;

/**
 * Posted when a user's mic turns on or off; status -1 means the user left the channel.
 */
public class CuckooLiveRoomChangeVoiceStatusEvent {
    public CuckooLiveRoomChangeVoiceStatusEvent(int uid, int status) {
        this.uid = uid;
        this.status = status;
    }
    /**
     * An int, so it carries the numeric channel user id, not a string id.
     */
    private int uid;
    private int status;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
