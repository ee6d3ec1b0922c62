/*
 * Carries the list of sent envelopes plus two totals at the top level, next to JsonRequestBase's
 * own fields. Each DataBean is one row with a name, picture, amount and time.
 */
package com.elnovo.voice.json;

import java.util.List;

/**
 * Response wrapper of the red envelopes the user sent, with the totals.
 */
public class SendEnvelopeHistoryData extends JsonRequestBase {
    /**
     * Totals come from the payload as text and are never derived here from the rows in data.
     */
    private String coin_count;
    private String redbag_num;
    private List<DataBean> data;

    public String getCoin_count() {
        return coin_count;
    }

    public void setCoin_count(String coin_count) {
        this.coin_count = coin_count;
    }

    public String getRedbag_num() {
        return redbag_num;
    }

    public void setRedbag_num(String redbag_num) {
        this.redbag_num = redbag_num;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One sent envelope.
     */
    public static class DataBean {
        private String user_nickname;
        private String avatar;
        /**
         * money and addtime are raw strings, so parse them before doing math or comparing times.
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
