/*
 * Custom message carrying one int under the key is_kick_out, the same key the kick message uses.
 * The sample value here is 1, and the flag reads 0 when it is never set.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomShutUpMsg extends CustomMsg {

    /**
     * is_kick_out : 1
     */

    private int is_kick_out;

    public int getIs_kick_out() {
        return is_kick_out;
    }

    public void setIs_kick_out(int is_kick_out) {
        this.is_kick_out = is_kick_out;
    }
}
