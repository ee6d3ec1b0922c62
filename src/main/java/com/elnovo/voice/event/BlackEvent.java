/*
 * Carries one int position, the index of the row the change applies to, set after construction.
 */
package com.elnovo.voice.event;

/**
 * Posted when a user is blocked or unblocked from a list row.
 */
public class BlackEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
