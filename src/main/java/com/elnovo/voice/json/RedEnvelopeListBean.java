/*
 * Holds the grabbable envelopes under data, on top of JsonRequestBase. Each DataBean names an
 * envelope, its sender, a voice_id, its kind and its state.
 */
package com.elnovo.voice.json;

import java.util.List;

/**
 * Response wrapper of the red envelopes that can be grabbed.
 */
public class RedEnvelopeListBean extends JsonRequestBase {
    /**
     * Null when the key is missing, which differs from an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A red envelope in a room; status 0 is still open.
     */
    public static class DataBean {
        /**
         * id identifies the envelope and user_id its sender; both stay as text, so compare them
         * with equals.
         */
        private String id;
        private String user_id;
        private String user_nickname;
        private String avatar;
        private String voice_id;
        /**
         * Both ints default to 0 when absent, so a missing status reads the same as an open
         * envelope.
         */
        private int redbag_type;
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getVoice_id() {
            return voice_id;
        }

        public void setVoice_id(String voice_id) {
            this.voice_id = voice_id;
        }

        public int getRedbag_type() {
            return redbag_type;
        }

        public void setRedbag_type(int redbag_type) {
            this.redbag_type = redbag_type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
