/*
 * Holds one int follow state, set after construction with setFollow; it starts at 0.
 */
package com.elnovo.voice.event;

/**
 * Posted when the room owner is followed (1) or unfollowed (0).
 */
public class FollowRoomEvent {
    private int follow;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
