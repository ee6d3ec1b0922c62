/*
 * Holds a response with a code, a message and a DataBean of settings, with a getter and setter for
 * each field. DataBean carries a notice text, minimum and maximum bounds held as strings, and a
 * list of StringSelectBean options under voice_redbag_type.
 */
package com.elnovo.voice.json;

import java.util.List;

public class SendEnvelopeConfigBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every bound here is a String, so callers must convert before comparing. Compared as text,
     * "9" sorts after "10", while as numbers 9 is less than 10.
     */
    public static class DataBean {

        private String notice;
        /**
         * Paired with voice_redbag_max_coin as a lower and an upper bound. Nothing in this class
         * relates the two or checks that either parses as a number.
         */
        private String voice_redbag_min_coin;
        private String voice_redbag_max_coin;
        private String voice_redbag_min_num;
        private String voice_redbag_max_num;
        /**
         * Null until set, so callers should check it before iterating.
         */
        private List<StringSelectBean> voice_redbag_type;

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getVoice_redbag_min_coin() {
            return voice_redbag_min_coin;
        }

        public void setVoice_redbag_min_coin(String voice_redbag_min_coin) {
            this.voice_redbag_min_coin = voice_redbag_min_coin;
        }

        public String getVoice_redbag_max_coin() {
            return voice_redbag_max_coin;
        }

        public void setVoice_redbag_max_coin(String voice_redbag_max_coin) {
            this.voice_redbag_max_coin = voice_redbag_max_coin;
        }

        public String getVoice_redbag_min_num() {
            return voice_redbag_min_num;
        }

        public void setVoice_redbag_min_num(String voice_redbag_min_num) {
            this.voice_redbag_min_num = voice_redbag_min_num;
        }

        public String getVoice_redbag_max_num() {
            return voice_redbag_max_num;
        }

        public void setVoice_redbag_max_num(String voice_redbag_max_num) {
            this.voice_redbag_max_num = voice_redbag_max_num;
        }

        public List<StringSelectBean> getVoice_redbag_type() {
            return voice_redbag_type;
        }

        public void setVoice_redbag_type(List<StringSelectBean> voice_redbag_type) {
            this.voice_redbag_type = voice_redbag_type;
        }
    }
}
