package com.elnovo.voice.modle.custommsg;

/**
 * A gift announced to every room.
 */
public class CustomMsgAllGift extends CustomMsg {
    private SendGiftInfo send_gift_info;

    public SendGiftInfo getSend_gift_info() {
        return send_gift_info;
    }

    public void setSend_gift_info(SendGiftInfo send_gift_info) {
        this.send_gift_info = send_gift_info;
    }

    /**
     * What the announcement says, and its picture.
     */
    public static class SendGiftInfo {
        private String send_msg;
        private String gift_icon;

        public String getSend_msg() {
            return send_msg;
        }

        public void setSend_msg(String send_msg) {
            this.send_msg = send_msg;
        }

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }
    }
}
