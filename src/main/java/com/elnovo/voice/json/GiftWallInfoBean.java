/*
 * Holds the parsed gift wall answer. fastjson fills each DataBean through its setters, mapping
 * JSON keys to property names taken from the snake_case accessor names. Renaming an accessor
 * therefore stops that key from being read.
 */
package com.elnovo.voice.json;

import java.util.List;

/**
 * Response wrapper of the gift wall: the latest gifts sent between users.
 */
public class GiftWallInfoBean extends JsonRequestBase {
    /**
     * Null when the answer has no data key, and empty when it sends an empty array; callers must
     * handle both cases.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One gift on the wall: who sent what to whom, and when.
     */
    public static class DataBean {
        /**
         * The sender fields are user_id, user_nickname and avatar; the receiver fields below
         * repeat them with a to_ prefix.
         */
        private String user_id;
        private String user_nickname;
        private String avatar;
        private String to_user_id;
        private String to_user_nickname;
        private String to_avatar;
        private String gift_name;
        private String img;
        /**
         * The only int field, so a missing key reads as 0, whereas the String fields read as null.
         */
        private int gift_count;
        /**
         * Kept as the raw text sent by the server and never parsed here.
         */
        private String create_time;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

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

        public String getTo_avatar() {
            return to_avatar;
        }

        public void setTo_avatar(String to_avatar) {
            this.to_avatar = to_avatar;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getGift_count() {
            return gift_count;
        }

        public void setGift_count(int gift_count) {
            this.gift_count = gift_count;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
