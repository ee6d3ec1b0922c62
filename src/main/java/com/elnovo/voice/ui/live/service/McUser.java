/*
 * Pairs a seat with the backend id of its user and a flag for whether the seat is empty; both
 * fields are public and can be changed freely.
 */
package com.elnovo.voice.ui.live.service;

/**
 * A place in the voice channel: the user on it (id, the backend's user id), or empty.
 */
public class McUser {
    public int id;
    public boolean isEmpt;

    public McUser(int id, boolean isEmpt) {
        this.id = id;
        this.isEmpt = isEmpt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEmpt(boolean empt) {
        isEmpt = empt;
    }
}
