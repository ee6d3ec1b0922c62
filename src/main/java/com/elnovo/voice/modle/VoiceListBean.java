/*
 * Carries a list of voice rooms and offers a static getJsonObj that turns a response string into
 * this type. Each DataBean describes one room by its owner's id, nickname and avatar, two titles
 * and display counts. Every count except luck is a string, so sorting rooms by heat or audience
 * needs the values parsed first.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of a list of voice rooms.
 */
public class VoiceListBean extends JsonRequestBase {
    /**
     * Passes the string and VoiceListBean.class to JsonRequestBase.getJsonObj and casts the
     * result; the cast relies on the base returning an instance of the class it was given.
     */
    public static VoiceListBean getJsonObj(String data) {
        return (VoiceListBean) JsonRequestBase.getJsonObj(data, VoiceListBean.class);
    }
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A voice room: its owner, title, heat and whether it has a password (voice_psd).
     */
    public static class DataBean {
        /**
         * The room's own id, distinct from user_id, which belongs to the owner.
         */
        private String id;
        private String user_id;
        private String user_nickname;
        private String avatar;
        /**
         * title and release_title are two separate strings, and nothing here falls back from one
         * to the other.
         */
        private String title;
        private String release_title;
        private int luck;
        /**
         * Text, so "90" sorts after "100" as a string; parse it before ranking rooms.
         */
        private String heat;
        private String sum;
        private String watch_number;
        /**
         * Kept as a plain string with no check here; it is null when the response leaves it out.
         */
        private String voice_psd;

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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRelease_title() {
            return release_title;
        }

        public void setRelease_title(String release_title) {
            this.release_title = release_title;
        }

        public int getLuck() {
            return luck;
        }

        public void setLuck(int luck) {
            this.luck = luck;
        }

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getWatch_number() {
            return watch_number;
        }

        public void setWatch_number(String watch_number) {
            this.watch_number = watch_number;
        }

        public String getVoice_psd() {
            return voice_psd;
        }

        public void setVoice_psd(String voice_psd) {
            this.voice_psd = voice_psd;
        }
    }
}
