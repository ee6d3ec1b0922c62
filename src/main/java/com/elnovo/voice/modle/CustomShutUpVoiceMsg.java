/*
 * Custom message carrying one int flag, is_ban_voice. The sample value is 1, and the flag reads 0
 * when it is never set.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomShutUpVoiceMsg extends CustomMsg {

    /**
     * is_ban_voice : 1
     */

    private int is_ban_voice;

    public int getIs_ban_voice() {
        return is_ban_voice;
    }

    public void setIs_ban_voice(int is_ban_voice) {
        this.is_ban_voice = is_ban_voice;
    }
}
