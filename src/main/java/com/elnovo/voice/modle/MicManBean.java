/*
 * Carries one response that lists users in the mic queue and on seats, along with a separate count
 * of applications. The count in applySize is its own field rather than being derived from the
 * list, so it need not equal the number of entries whose status is "0". Each entry's flags are
 * kept as strings, so callers compare text, not numbers.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of the mic queue and seats, with the number of applications.
 */
public class MicManBean extends JsonRequestBase {
    /**
     * An int, so it reads 0 when the response leaves it out.
     */
    private int applySize;
    private List<ListBean> list;

    public int getApplySize() {
        return applySize;
    }

    public void setApplySize(int applySize) {
        this.applySize = applySize;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A user applying for, or on, a mic seat; status 0 is waiting.
     */
    public static class ListBean {
        private String user_id;
        private String user_nickname;
        private String avatar;
        private String location;
        /**
         * Kept as text, so compare it with "0" using equals, not with the number 0 or ==.
         */
        private String status;
        /**
         * A string flag, in the same form as UserModel's is_ban_voice.
         */
        private String is_ban_voice;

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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getIs_ban_voice() {
            return is_ban_voice;
        }

        public void setIs_ban_voice(String is_ban_voice) {
            this.is_ban_voice = is_ban_voice;
        }
    }
}
