/*
 * A fastjson-parsed list of rooms: objectFromData maps the text onto code, msg and data. Each
 * DataBean names a room's host and the ids and address used to join it. All room fields stay as
 * text and go unchecked.
 */
package com.elnovo.voice.json.live;

import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * Response wrapper of a list of live rooms.
 */
public class LiveRoomBean {
    /**
     * fastjson ignores keys that have no matching setter, so extra payload fields are dropped
     * rather than failing; malformed JSON throws JSONException.
     */
    public static LiveRoomBean objectFromData(String str) {
        return JSON.parseObject(str, LiveRoomBean.class);
    }

    private int code;
    private String msg;
    /**
     * Null when data is missing, while an empty array gives an empty list.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A live room: its host, live session, IM group and play address.
     */
    public static class DataBean {
        /**
         * The ids are text, so compare them with equals and never with ==.
         */
        private String lid;
        private String user_id;
        private String user_nickname;
        private String head_image;
        private String group_id;
        /**
         * Passed through unchecked; null means the payload had no play address.
         */
        private String play_rtmp;

        public String getLid() {
            return lid;
        }

        public void setLid(String lid) {
            this.lid = lid;
        }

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

        public String getHead_image() {
            return head_image;
        }

        public void setHead_image(String head_image) {
            this.head_image = head_image;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getPlay_rtmp() {
            return play_rtmp;
        }

        public void setPlay_rtmp(String play_rtmp) {
            this.play_rtmp = play_rtmp;
        }
    }
}
