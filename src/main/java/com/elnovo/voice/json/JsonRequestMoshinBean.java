/*
 * Holds the parsed newcomers answer as two levels of nesting, with data holding a page of entries.
 * Every entry field is a String as received, and a missing key leaves it null. The nested
 * MoshinBean shares its simple name with the one in JsonRequestHistoryBean but is a distinct type.
 */
package com.elnovo.voice.json;

import java.util.List;

/**
 * Response wrapper of the newcomers list.
 */
public class JsonRequestMoshinBean extends JsonRequestBase {
    /**
     * Null when the answer has no data key.
     */
    private MoshinBean data;

    /**
     * Uses the base parser, so bad input yields code 0 instead of throwing.
     */
    public static JsonRequestMoshinBean getJsonObj(String data) {
        return (JsonRequestMoshinBean) JsonRequestBase.getJsonObj(data, JsonRequestMoshinBean.class);
    }

    public MoshinBean getData() {
        return data;
    }

    public void setData(MoshinBean data) {
        this.data = data;
    }

    /**
     * A page of newcomers.
     */
    public static class MoshinBean {
        /**
         * Null when missing; one ListBean per newcomer, in the order sent.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A newcomer: who they are, whether online, and the room they are in (voice_id).
         */
        public static class ListBean {
            /**
             * All fields are Strings as sent, so numeric fields such as age need parsing before
             * comparison.
             */
            private String id;
            private String user_nickname;
            private String avatar;
            private String sex;
            private String age;
            private String signature;
            /**
             * Text rather than a boolean, so checks must compare it against the exact string sent.
             */
            private String is_online;
            /**
             * Text as sent, null when the key is missing.
             */
            private String voice_id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getSignature() {
                return signature;
            }

            public void setSignature(String signature) {
                this.signature = signature;
            }

            public String getIs_online() {
                return is_online;
            }

            public void setIs_online(String is_online) {
                this.is_online = is_online;
            }

            public String getVoice_id() {
                return voice_id;
            }

            public void setVoice_id(String voice_id) {
                this.voice_id = voice_id;
            }
        }
    }
}
