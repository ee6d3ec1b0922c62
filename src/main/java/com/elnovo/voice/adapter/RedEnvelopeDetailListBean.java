/*
 * Holds the parsed list of red-envelope grabs through plain getters and setters. Every value,
 * including the amount and the time, is kept as a String and is never parsed here.
 */
package com.elnovo.voice.adapter;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of who grabbed a red envelope.
 */
public class RedEnvelopeDetailListBean extends JsonRequestBase {
    /**
     * Null until set, so a reader must allow for a missing list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A grab: who, how much and when.
     */
    public static class DataBean {
        private String user_nickname;
        private String avatar;
        /**
         * Kept as text; RedEnvelopeDetailAdaper adds the unit suffix to it without doing any
         * arithmetic.
         */
        private String money;
        private String addtime;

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
