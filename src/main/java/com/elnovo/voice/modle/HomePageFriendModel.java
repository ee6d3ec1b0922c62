/*
 * Holds a count and a list of friend entries from JSON. count is a separate field and is not
 * derived from the list's size. Entries are plain string holders, filled by fastjson or built
 * directly through the one-string constructor.
 */
package com.elnovo.voice.modle;

import java.util.List;

/**
 * A user's best friends and how many places there are.
 */
public class HomePageFriendModel {
    /**
     * For example, count 5 with 2 entries in data leaves 3 places the list does not hold, and
     * nothing here adds them.
     */
    private int count;
    /**
     * Null when the key is missing, so check it before reading its size.
     */
    private List<DataBean> data;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A best friend: who, the kind of friendship and since when; id -1 is an empty place.
     */
    public static class DataBean {
        /**
         * Kept because declaring DataBean(String) removes Java's implicit no-arg constructor,
         * which reflective creation needs.
         */
        public DataBean() {
        }

        /** An empty place, as id "-1" stands for. */
        public DataBean(String id) {
            // Only id is set; nickname, avatar and every other field stay null, so views must
            // handle null for such entries.
            this.id = id;
        }

        private String id;
        private String user_nickname;
        private String avatar;
        private String friend_name;
        private String bg_img;
        /**
         * starttime and time_day are kept as received text, and nothing here computes one from the
         * other.
         */
        private String starttime;
        private String time_day;
        /**
         * Both ids are plain strings, so compare them with equals, never ==.
         */
        private String uid;
        private String touid;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getFriend_name() {
            return friend_name;
        }

        public void setFriend_name(String friend_name) {
            this.friend_name = friend_name;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getTime_day() {
            return time_day;
        }

        public void setTime_day(String time_day) {
            this.time_day = time_day;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTouid() {
            return touid;
        }

        public void setTouid(String touid) {
            this.touid = touid;
        }
    }
}
