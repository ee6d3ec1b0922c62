/*
 * Custom message that holds a nested SendGemInfo object and two strings, channel and is_public.
 * The field names match the JSON keys in the sample, where the gem info arrives as an object with
 * img_key and gem_name.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomBecomeBestFriendMsg extends CustomMsg{

    /**
     * send_gem_info : {"img_key":"10","gem_name":"撒点金币"}
     * channel :
     * is_public :
     */

    private SendGemInfo send_gem_info;
    private String channel;
    /**
     * is_public is kept as a string, so an empty value, as in the sample, stays distinct from a
     * missing one, which reads null.
     */
    private String is_public;

    public SendGemInfo getSend_gem_info() {
        return send_gem_info;
    }

    public void setSend_gem_info(SendGemInfo send_gem_info) {
        this.send_gem_info = send_gem_info;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getIs_public() {
        return is_public;
    }

    public void setIs_public(String is_public) {
        this.is_public = is_public;
    }

    /**
     * Prints only the three fields declared here, not anything held by CustomMsg.
     */
    @Override
    public String toString() {
        return "CustomBecomeBestFriendMsg{" +
                "send_gem_info=" + send_gem_info +
                ", channel='" + channel + '\'' +
                ", is_public='" + is_public + '\'' +
                '}';
    }
}
