/*
 * A custom message that announces a gift to all rooms. Its send_gift_info holds a ready-made
 * announcement line, the gift's icon, and the id, nickname and avatar of both giver and receiver.
 * These names travel inside send_gift_info rather than through the inherited sender and user
 * fields. Everything is plain get and set, so reading it only needs the message parsed as this
 * subclass.
 */
package com.elnovo.voice.modle.custommsg;

/**
 * A gift announced to every room.
 */
public class CustomMsgAllGift extends CustomMsg {
    /**
     * Stays null until set, so code reading the announcement must allow for a message without it.
     */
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
        /**
         * The full announcement text, already composed, so it can be shown as it stands.
         */
        private String send_msg;
        /**
         * The gift's picture to show next to the announcement.
         */
        private String gift_icon;
        /**
         * The giver's id, nickname and avatar. These are kept here, apart from the inherited
         * sender, which the base constructor fills with the local user.
         */
        private String send_user_id;
        private String send_user_nickname;
        private String send_user_avatar;
        /**
         * The receiver's id, nickname and avatar. These are separate from the inherited user
         * field.
         */
        private String send_to_user_id;
        private String send_to_user_nickname;
        private String send_to_user_avatar;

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

        public String getSend_user_id() {
            return send_user_id;
        }

        public void setSend_user_id(String send_user_id) {
            this.send_user_id = send_user_id;
        }

        public String getSend_user_nickname() {
            return send_user_nickname;
        }

        public void setSend_user_nickname(String send_user_nickname) {
            this.send_user_nickname = send_user_nickname;
        }

        public String getSend_user_avatar() {
            return send_user_avatar;
        }

        public void setSend_user_avatar(String send_user_avatar) {
            this.send_user_avatar = send_user_avatar;
        }

        public String getSend_to_user_id() {
            return send_to_user_id;
        }

        public void setSend_to_user_id(String send_to_user_id) {
            this.send_to_user_id = send_to_user_id;
        }

        public String getSend_to_user_nickname() {
            return send_to_user_nickname;
        }

        public void setSend_to_user_nickname(String send_to_user_nickname) {
            this.send_to_user_nickname = send_to_user_nickname;
        }

        public String getSend_to_user_avatar() {
            return send_to_user_avatar;
        }

        public void setSend_to_user_avatar(String send_to_user_avatar) {
            this.send_to_user_avatar = send_to_user_avatar;
        }
    }
}
