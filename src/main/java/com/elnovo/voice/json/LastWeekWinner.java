/*
 * Plain holder, filled through its setters, for a rank's previous-week top user and the remaining
 * countdown. It has no logic and, unlike the response wrappers, no base class.
 */
package com.elnovo.voice.json;

/**
 * Last week's winner of a rank and the seconds until the week ends.
 */
public class LastWeekWinner {
    /**
     * A missing key leaves 0, which cannot be told apart from a real countdown of 0.
     */
    private long countdown_time;
    /**
     * Null when the key is absent, so callers must check it before reading the nested fields.
     */
    private TopUserBean top_user;

    public long getCountdown_time() {
        return countdown_time;
    }

    public void setCountdown_time(long countdown_time) {
        this.countdown_time = countdown_time;
    }

    public TopUserBean getTop_user() {
        return top_user;
    }

    public void setTop_user(TopUserBean top_user) {
        this.top_user = top_user;
    }

    /**
     * The winning user.
     */
    public static class TopUserBean {
        private String id;
        private String user_nickname;
        private String avatar;
        private String level;
        /**
         * An int here, while id and level are text; an absent sex reads as 0.
         */
        private int sex;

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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }
    }
}
