package com.elnovo.voice.json.live;

import com.alibaba.fastjson.JSON;

/**
 * The answer to sending a gift: the sender's balance left, and what was sent.
 */
public class LiveSendGiftBackBean {
    public static LiveSendGiftBackBean objectFromData(String str) {
        return JSON.parseObject(str, LiveSendGiftBackBean.class);
    }
    private String coin;
    private SendBean send;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public SendBean getSend() {
        return send;
    }

    public void setSend(SendBean send) {
        this.send = send;
    }

    /**
     * The gift sent, the sender's level after it and the receiver's ticket total.
     */
    public static class SendBean {
        private String prop_id;
        private String prop_name;
        private String prop_icon;
        private String prop_svga;
        private String from_msg;
        private String from_level;
        private String total_ticket;

        public String getProp_id() {
            return prop_id;
        }

        public void setProp_id(String prop_id) {
            this.prop_id = prop_id;
        }

        public String getProp_name() {
            return prop_name;
        }

        public void setProp_name(String prop_name) {
            this.prop_name = prop_name;
        }

        public String getProp_icon() {
            return prop_icon;
        }

        public void setProp_icon(String prop_icon) {
            this.prop_icon = prop_icon;
        }

        public String getProp_svga() {
            return prop_svga;
        }

        public void setProp_svga(String prop_svga) {
            this.prop_svga = prop_svga;
        }

        public String getFrom_msg() {
            return from_msg;
        }

        public void setFrom_msg(String from_msg) {
            this.from_msg = from_msg;
        }

        public String getFrom_level() {
            return from_level;
        }

        public void setFrom_level(String from_level) {
            this.from_level = from_level;
        }

        public String getTotal_ticket() {
            return total_ticket;
        }

        public void setTotal_ticket(String total_ticket) {
            this.total_ticket = total_ticket;
        }
    }
}
