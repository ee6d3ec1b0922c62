/*
 * Carries one envelope's detail under data, next to whatever JsonRequestBase holds. The nested
 * DataBean pairs the sender's name and picture with counts and coin sums that all arrive as text,
 * so nothing here adds them up or checks them.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of a red envelope's detail.
 */
public class RedEnvelopeDetailBean extends JsonRequestBase {
    /**
     * Null if the answer carries no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A red envelope: whose, how much is left of it, and what the user got.
     */
    public static class DataBean {
        private String user_nickname;
        private String avatar;
        /**
         * The only numeric field in DataBean; absent means 0, and this class gives no code a
         * meaning.
         */
        private int status;
        /**
         * All amounts from here down are strings, so arithmetic needs parsing first, e.g.
         * Integer.parseInt(last_num); a null or non-numeric value throws NumberFormatException.
         */
        private String received_money;
        /**
         * last_num against redbag_num, and last_coin against redbag_coin, give what is left
         * against the total; with 3 of 10 envelopes left, last_num is "3" and redbag_num is "10".
         */
        private String last_num;
        private String redbag_num;
        private String last_coin;
        private String redbag_coin;
        /**
         * Kept as raw text; no time format is assumed or checked.
         */
        private String expired_time;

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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReceived_money() {
            return received_money;
        }

        public void setReceived_money(String received_money) {
            this.received_money = received_money;
        }

        public String getLast_num() {
            return last_num;
        }

        public void setLast_num(String last_num) {
            this.last_num = last_num;
        }

        public String getRedbag_num() {
            return redbag_num;
        }

        public void setRedbag_num(String redbag_num) {
            this.redbag_num = redbag_num;
        }

        public String getLast_coin() {
            return last_coin;
        }

        public void setLast_coin(String last_coin) {
            this.last_coin = last_coin;
        }

        public String getRedbag_coin() {
            return redbag_coin;
        }

        public void setRedbag_coin(String redbag_coin) {
            this.redbag_coin = redbag_coin;
        }

        public String getExpired_time() {
            return expired_time;
        }

        public void setExpired_time(String expired_time) {
            this.expired_time = expired_time;
        }
    }
}
