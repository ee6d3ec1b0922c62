/*
 * Carries a room's PK history as a list of DataBean entries, each one match between two sides.
 * Only avatars, totals and a time are kept, not names or ids, so an entry can be drawn but not
 * linked back to a user. Totals and times arrive as strings, so two totals must be parsed before
 * they are compared.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of a room's past PKs.
 */
public class PkHistoryBean extends JsonRequestBase {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A past PK: both sides, their totals and when.
     */
    public static class DataBean {
        private String user_avatar;
        /**
         * Text, so as strings "90" compares greater than "100"; parse both totals before deciding
         * which side won.
         */
        private String user_total;
        private String to_user_avatar;
        private String to_user_total;
        /**
         * Stored exactly as given, with no parsing here.
         */
        private String create_time;

        public String getUser_avatar() {
            return user_avatar;
        }

        public void setUser_avatar(String user_avatar) {
            this.user_avatar = user_avatar;
        }

        public String getUser_total() {
            return user_total;
        }

        public void setUser_total(String user_total) {
            this.user_total = user_total;
        }

        public String getTo_user_avatar() {
            return to_user_avatar;
        }

        public void setTo_user_avatar(String to_user_avatar) {
            this.to_user_avatar = to_user_avatar;
        }

        public String getTo_user_total() {
            return to_user_total;
        }

        public void setTo_user_total(String to_user_total) {
            this.to_user_total = to_user_total;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
