/*
 * Holds last week's rank result as two lists filled through the setters: the gifts in gift_list
 * and, in user_list, one winner entry per gift. Each UserListBean repeats gift_id, gift_name and
 * img, so a winner can be shown without looking up the gift list. The getters hand back the stored
 * list itself, so a change a caller makes shows up here. Either list stays null until its setter
 * runs.
 */
package com.elnovo.voice.modle;

import java.util.List;

/**
 * Last week's ranks: the gifts ranked and the winner of each.
 */
public class LastWeekRankModel {
    private List<GiftListBean> gift_list;
    /**
     * Nothing here ties an entry's position to gift_list; the gift_id field is the only link
     * between the two lists.
     */
    private List<UserListBean> user_list;

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftListBean> gift_list) {
        this.gift_list = gift_list;
    }

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    /**
     * A ranked gift.
     */
    public static class GiftListBean {
        private int gift_id;
        private String gift_name;
        private String img;

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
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
    }

    /**
     * The winner of a gift's rank.
     */
    public static class UserListBean {
        private String user_nickname;
        private String avatar;
        /**
         * Same kind of id as GiftListBean.gift_id; being an int, it reads 0 when never set.
         */
        private int gift_id;
        private String gift_name;
        private String img;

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

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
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
    }
}
