/*
 * Custom message holding a secondary int type, two int fields named as flags, and a string id.
 * Unlike its sibling messages, its constructor sets no type code, so the type keeps whatever the
 * base class gives it.
 */
package com.elnovo.voice.modle.custommsg;

public class CustomMsgZaDan extends CustomMsg {

    /**
     * Separate from the inherited type code; nothing here links the two.
     */
    private int iType;
    private int is_all_channel;
    private int is_male_screen;
    private String voice_id;

    public int getiType() {
        return iType;
    }

    public void setiType(int iType) {
        this.iType = iType;
    }

    public int getIs_male_screen() {
        return is_male_screen;
    }

    public void setIs_male_screen(int is_male_screen) {
        this.is_male_screen = is_male_screen;
    }

    public int getIs_all_channel() {
        return is_all_channel;
    }

    public void setIs_all_channel(int is_all_channel) {
        this.is_all_channel = is_all_channel;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }
}
