/*
 * Holds the parsed recharge answer, whose payment fields sit under a top-level pay key rather than
 * data.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of a recharge order: how the payment is to be made.
 */
public class JsonRequestRecharge extends JsonRequestBase {
    /**
     * Null when the answer has no pay key, so check it before reading any payment field.
     */
    private PayBean pay;

    public PayBean getPay() {
        return pay;
    }

    public void setPay(PayBean pay) {
        this.pay = pay;
    }

    /**
     * The payment: type, whether it is a web page (is_wap), its address and its parameters.
     */
    public static class PayBean {
        private String type;
        /**
         * A String flag, so it must be compared as text, not as a boolean or number.
         */
        private String is_wap;
        private String post_url;
        /**
         * Kept as the raw text sent by the server, and not parsed or split here.
         */
        private String pay_info;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIs_wap() {
            return is_wap;
        }

        public void setIs_wap(String is_wap) {
            this.is_wap = is_wap;
        }

        public String getPost_url() {
            return post_url;
        }

        public void setPost_url(String post_url) {
            this.post_url = post_url;
        }

        public String getPay_info() {
            return pay_info;
        }

        public void setPay_info(String pay_info) {
            this.pay_info = pay_info;
        }
    }
}
