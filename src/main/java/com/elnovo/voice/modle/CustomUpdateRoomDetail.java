/*
 * Custom message carrying new room details: a background path, an avatar path and a title. The
 * sample shows relative image paths, so callers resolve them against a base before loading.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomUpdateRoomDetail extends CustomMsg{

    /**
     * voice_bg : /dev/12.jpg
     * voice_avatar : /dev/10.jpg
     */

    private String voice_bg;
    private String voice_avatar;
    /**
     * voice_title is not in the sample above; like the other fields, it stays null when it is
     * absent.
     */
    private String voice_title;

    public String getVoice_title() {
        return voice_title;
    }

    public void setVoice_title(String voice_title) {
        this.voice_title = voice_title;
    }

    public String getVoice_bg() {
        return voice_bg;
    }

    public void setVoice_bg(String voice_bg) {
        this.voice_bg = voice_bg;
    }

    public String getVoice_avatar() {
        return voice_avatar;
    }

    public void setVoice_avatar(String voice_avatar) {
        this.voice_avatar = voice_avatar;
    }

}
