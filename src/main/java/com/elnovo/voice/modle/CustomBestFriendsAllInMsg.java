/*
 * Custom message that pairs a GemInfo block (name, image, SVGA animation and image key) with a
 * BroadMsg block (type and voice_id). Both are non-static inner classes, so the Java language
 * requires an enclosing CustomBestFriendsAllInMsg instance before either can be built.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomBestFriendsAllInMsg extends CustomMsg {
    /**
     * Stays null until it is set; callers should check it before reading gem fields.
     */
    private GemInfo gem_info;
    private BroadMsg broadMsg;

    public BroadMsg getBroadMsg() {
        return broadMsg;
    }

    public void setBroadMsg(BroadMsg broadMsg) {
        this.broadMsg = broadMsg;
    }

    public GemInfo getGem_info() {
        return gem_info;
    }

    public void setGem_info(GemInfo gem_info) {
        this.gem_info = gem_info;
    }

    /**
     * Describes the gem with plain strings only; there is no toString, so logging it prints the
     * default Object text.
     */
    public class GemInfo {
        private String gem_name;
        private String gem_img;
        private String gem_svga;
        private String img_key;

        public String getImg_key() {
            return img_key;
        }

        public void setImg_key(String img_key) {
            this.img_key = img_key;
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

        public String getGem_svga() {
            return gem_svga;
        }

        public void setGem_svga(String gem_svga) {
            this.gem_svga = gem_svga;
        }
    }

    /**
     * Holds only a type and a voice_id. It is a separate class from the BroadMsg of the same name
     * in CustomBecomeNobleMsg.
     */
    public class BroadMsg {
        private String type;
        private String voice_id;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVoice_id() {
            return voice_id;
        }

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }
    }
}
