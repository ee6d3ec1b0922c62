/*
 * Pairs an int id with a float v; v stays 0 unless the two-argument constructor sets it.
 */
package com.elnovo.voice.event;

public class VolumeBean {
    public int id;
    public float v;


    public VolumeBean() {
    }

    public VolumeBean(int id) {
        this.id = id;
    }

    public VolumeBean(int id, float v) {
        this.id = id;
        this.v = v;
    }
}
