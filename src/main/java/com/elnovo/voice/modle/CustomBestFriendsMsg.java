/*
 * Flat custom message carrying an fid, a gem name and SVGA, and the target user's id and nickname.
 * Unlike the all-in message, it has no nested gem object.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomBestFriendsMsg extends CustomMsg{
    /**
     * fid is kept as an opaque string and is not read anywhere in this class.
     */
    private String fid;
    private String gem_name;
    private String gem_svga;
    /**
     * Target user id and nickname are kept as separate strings; neither one is derived from the
     * other here.
     */
    private String to_user_id;
    private String to_user_nickname;

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getGem_name() {
        return gem_name;
    }

    public void setGem_name(String gem_name) {
        this.gem_name = gem_name;
    }

    public String getGem_svga() {
        return gem_svga;
    }

    public void setGem_svga(String gem_svga) {
        this.gem_svga = gem_svga;
    }
}
