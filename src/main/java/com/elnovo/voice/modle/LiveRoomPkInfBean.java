/*
 * Holds the PK state in data, next to whatever JsonRequestBase carries; data is null until set.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;

/**
 * Response wrapper of a room's PK state.
 */
public class LiveRoomPkInfBean extends JsonRequestBase {
    private PkInfoBean data;

    public PkInfoBean getData() {
        return data;
    }

    public void setData(PkInfoBean data) {
        this.data = data;
    }
}
