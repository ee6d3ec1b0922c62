/*
 * Custom message about a noble title. It holds four int switches, a NobleInfo block that describes
 * the title, a BroadMsg block with broadcast routing fields, and its own text. NobleInfo and
 * BroadMsg are non-static inner classes, so the Java language ties every instance of them to an
 * enclosing CustomBecomeNobleMsg object. The switches are ints while the flags inside the inner
 * classes are strings, so they are read and compared in different ways.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

import java.util.List;

public class CustomBecomeNobleMsg extends CustomMsg {
    /**
     * The four switches are ints, so any of them that is never set reads 0.
     */
    private int is_all_channel;  //是否开启全服公聊
    private int is_male_screen;  //是否开启男生公屏
    private int is_public_msg;   //是否开启公屏消息
    private int is_public_svga;  //是否开启全服svga

    /**
     * Stays null until it is set; getNobleInfo then returns null.
     */
    private NobleInfo nobleInfo;
    private BroadMsg broadMsg;
    /**
     * Backs the overridden getText and setText below, so the text lives in this class's own field
     * even when it is reached through a CustomMsg reference.
     */
    private String text;

    public int getIs_all_channel() {
        return is_all_channel;
    }

    public void setIs_all_channel(int is_all_channel) {
        this.is_all_channel = is_all_channel;
    }

    public int getIs_male_screen() {
        return is_male_screen;
    }

    public void setIs_male_screen(int is_male_screen) {
        this.is_male_screen = is_male_screen;
    }

    public int getIs_public_msg() {
        return is_public_msg;
    }

    public void setIs_public_msg(int is_public_msg) {
        this.is_public_msg = is_public_msg;
    }

    public int getIs_public_svga() {
        return is_public_svga;
    }

    public void setIs_public_svga(int is_public_svga) {
        this.is_public_svga = is_public_svga;
    }

    /**
     * Overrides the CustomMsg accessor, so callers that hold the base type still read this class's
     * text field.
     */
    @Override
    public String getText() {
        return text;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    public NobleInfo getNobleInfo() {
        return nobleInfo;
    }

    public void setNobleInfo(NobleInfo nobleInfo) {
        this.nobleInfo = nobleInfo;
    }

    public BroadMsg getBroadMsg() {
        return broadMsg;
    }

    public void setBroadMsg(BroadMsg broadMsg) {
        this.broadMsg = broadMsg;
    }

    /**
     * Lists only nobleInfo, broadMsg and text; the four int switches do not show up in this
     * output.
     */
    @Override
    public String toString() {
        return "CustomBecomeNobleMsg{" +
                "nobleInfo=" + nobleInfo +
                ", broadMsg=" + broadMsg +
                ", text='" + text + '\'' +
                '}';
    }

    /**
     * Broadcast routing data in which every field, the room-message flag included, is a string.
     */
    public class BroadMsg{
        private String type;
        private String voice_id;
        private String noble_info;
        private String is_room_msg;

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

        public String getNoble_info() {
            return noble_info;
        }

        public void setNoble_info(String noble_info) {
            this.noble_info = noble_info;
        }

        public String getIs_room_msg() {
            return is_room_msg;
        }

        public void setIs_room_msg(String is_room_msg) {
            this.is_room_msg = is_room_msg;
        }

        @Override
        public String toString() {
            return "BroadMsg{" +
                    "type='" + type + '\'' +
                    ", voice_id='" + voice_id + '\'' +
                    ", noble_info='" + noble_info + '\'' +
                    ", is_room_msg='" + is_room_msg + '\'' +
                    '}';
        }
    }
    /**
     * Title details: name, image, SVGA animation, send message, an is_noble flag, an image key and
     * a list of privilege ids.
     */
    public class NobleInfo{
        private String noble_name;
        private String noble_img;
        private String noble_svga;
        private String send_msg;
        private String is_noble;
        private String img_key;
        /**
         * Privilege ids are kept as strings in a list, which stays null until it is set.
         */
        private List<String> privilege_id;

        public String getImg_key() {
            return img_key;
        }

        public void setImg_key(String img_key) {
            this.img_key = img_key;
        }

        public String getIs_noble() {
            return is_noble;
        }

        public void setIs_noble(String is_noble) {
            this.is_noble = is_noble;
        }

        public List<String> getPrivilege_id() {
            return privilege_id;
        }

        public void setPrivilege_id(List<String> privilege_id) {
            this.privilege_id = privilege_id;
        }

        public String getNoble_name() {
            return noble_name;
        }

        public void setNoble_name(String noble_name) {
            this.noble_name = noble_name;
        }

        public String getNoble_img() {
            return noble_img;
        }

        public void setNoble_img(String noble_img) {
            this.noble_img = noble_img;
        }

        public String getNoble_svga() {
            return noble_svga;
        }

        public void setNoble_svga(String noble_svga) {
            this.noble_svga = noble_svga;
        }

        public String getSend_msg() {
            return send_msg;
        }

        public void setSend_msg(String send_msg) {
            this.send_msg = send_msg;
        }

        /**
         * Prints every field except img_key.
         */
        @Override
        public String toString() {
            return "NobleInfo{" +
                    "noble_name='" + noble_name + '\'' +
                    ", noble_img='" + noble_img + '\'' +
                    ", noble_svga='" + noble_svga + '\'' +
                    ", send_msg='" + send_msg + '\'' +
                    ", is_noble='" + is_noble + '\'' +
                    ", privilege_id=" + privilege_id +
                    '}';
        }
    }
}
