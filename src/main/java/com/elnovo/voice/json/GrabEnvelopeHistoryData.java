/*
 * Holds the parsed grab history answer. The total and each entry's amount stay as Strings exactly
 * as received, so any arithmetic needs parsing by the caller.
 */
package com.elnovo.voice.json;

import java.util.List;

/**
 * Response wrapper of the red envelopes the user grabbed, with the total amount.
 */
public class GrabEnvelopeHistoryData extends JsonRequestBase {
    /**
     * A top-level key beside data, not inside it. It is a String, so comparing or adding totals
     * needs a numeric parse first.
     */
    private String coin_count;
    /**
     * Null when the key is missing; one DataBean per grabbed envelope, in the order sent.
     */
    private List<DataBean> data;

    public String getCoin_count() {
        return coin_count;
    }

    public void setCoin_count(String coin_count) {
        this.coin_count = coin_count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One grabbed envelope: whose it was, the amount and the time.
     */
    public static class DataBean {
        private String user_nickname;
        private String avatar;
        /**
         * Text rather than a number, so a value such as 1.50 keeps its exact digits.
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
