/*
 * Carries a room's audience: a total in sum and the users in userlist. sum is a separate string
 * from the response and is not computed from the list, so it can differ from userlist.size(); for
 * example, sum can be "120" with 20 users listed. Each UserlistBean holds display data: level,
 * medal, noble status and a list of privilege ids.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of a room's audience.
 */
public class RoomUsersBean extends JsonRequestBase {
    private String sum;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<UserlistBean> userlist;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }

    /**
     * A user in the audience.
     */
    public static class UserlistBean {
        private String user_id;
        private String user_nickname;
        private String avatar;
        private String level;
        private String medal_icon;
        /**
         * A string flag kept apart from noble_img; nothing here checks one against the other.
         */
        private String is_noble;
        private String noble_img;
        /**
         * Ids kept as strings. The list is null until set, so check it before iterating; the
         * getter returns the stored list itself.
         */
        private java.util.List<String> privilege_id;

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

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getMedal_icon() {
            return medal_icon;
        }

        public void setMedal_icon(String medal_icon) {
            this.medal_icon = medal_icon;
        }

        public String getIs_noble() {
            return is_noble;
        }

        public void setIs_noble(String is_noble) {
            this.is_noble = is_noble;
        }

        public String getNoble_img() {
            return noble_img;
        }

        public void setNoble_img(String noble_img) {
            this.noble_img = noble_img;
        }

        public java.util.List<String> getPrivilege_id() {
            return privilege_id;
        }

        public void setPrivilege_id(java.util.List<String> privilege_id) {
            this.privilege_id = privilege_id;
        }
    }
}
