/*
 * Holds only the data list. objectFromData fills it with fastjson, and any code or msg keys in the
 * text are ignored because no field takes them.
 */
package com.elnovo.voice.json.live;

import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * The viewers of a live room.
 */
public class LiveUserList {
    public static LiveUserList objectFromData(String str) {
        return JSON.parseObject(str, LiveUserList.class);
    }

    /**
     * Null when the text has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A viewer.
     */
    public static class DataBean {
        /**
         * The viewer's id is named uid here, not id or user_id as in the other models.
         */
        private String uid;
        private String user_nickname;
        private String avatar;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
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
    }
}
