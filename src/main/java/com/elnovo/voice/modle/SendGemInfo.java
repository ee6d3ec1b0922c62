/*
 * Holds five String fields with getters and setters and no validation.
 */
package com.elnovo.voice.modle;

public class SendGemInfo {

    private String gem_name;
    private String gem_img;
    private String friend_name;
    private String send_msg;
    /**
     * send_msg2 is read and written apart from send_msg; setting one leaves the other as it was.
     */
    private String send_msg2;

    public String getSend_msg2() {
        return send_msg2;
    }

    public void setSend_msg2(String send_msg2) {
        this.send_msg2 = send_msg2;
    }

    public String getGem_name() {
        return gem_name;
    }

    public void setGem_name(String gem_name) {
        this.gem_name = gem_name;
    }

    public String getGem_img() {
        return gem_img;
    }

    public void setGem_img(String gem_img) {
        this.gem_img = gem_img;
    }

    public String getFriend_name() {
        return friend_name;
    }

    public void setFriend_name(String friend_name) {
        this.friend_name = friend_name;
    }

    public String getSend_msg() {
        return send_msg;
    }

    public void setSend_msg(String send_msg) {
        this.send_msg = send_msg;
    }

    @Override
    public String toString() {
        // Builds the text from gem_name, gem_img, friend_name and send_msg in that order, quoting
        // each; a null field prints as null.
        return "SendGemInfo{" +
            "gem_name='" + gem_name + '\'' +
            ", gem_img='" + gem_img + '\'' +
            ", friend_name='" + friend_name + '\'' +
            ", send_msg='" + send_msg + '\'' +
            '}';
    }
}
