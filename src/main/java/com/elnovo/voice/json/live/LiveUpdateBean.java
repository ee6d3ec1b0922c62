/*
 * Carries three integer counters for a live room, parsed from JSON by Gson, with a getter and
 * setter for each.
 */
package com.elnovo.voice.json.live;

import com.google.gson.Gson;

public class LiveUpdateBean {

    private int vote_number;
    private int watch_number;
    private int watch_number_log;

    public int getWatch_number_log() {
        return watch_number_log;
    }

    public void setWatch_number_log(int watch_number_log) {
        this.watch_number_log = watch_number_log;
    }

    /**
     * Gson matches keys to the field names, so the JSON must use vote_number, watch_number and
     * watch_number_log. A missing key leaves that counter at 0.
     */
    public static LiveUpdateBean objectFromData(String str) {

        return new Gson().fromJson(str, LiveUpdateBean.class);
    }

    public int getVote_number() {
        return vote_number;
    }

    public void setVote_number(int vote_number) {
        this.vote_number = vote_number;
    }

    public int getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(int watch_number) {
        this.watch_number = watch_number;
    }
}
