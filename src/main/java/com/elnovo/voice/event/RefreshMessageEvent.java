/*
 * A mutable holder of one string, set at construction and replaceable with setMessage.
 */
package com.elnovo.voice.event;

/**
 * Asks a list to reload, the message telling which.
 */
public class RefreshMessageEvent {
    public RefreshMessageEvent(String message) {
        this.message = message;
    }
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
