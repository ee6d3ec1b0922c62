/*
 * Custom message carrying a single int flag, is_kick_out. The sample value is 0, and an instance
 * whose flag is never set also reads 0.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomKickUserMsg extends CustomMsg{

    /**
     * is_kick_out : 0
     */

    private int is_kick_out;

    public int getIs_kick_out() {
        return is_kick_out;
    }

    public void setIs_kick_out(int is_kick_out) {
        this.is_kick_out = is_kick_out;
    }
}
