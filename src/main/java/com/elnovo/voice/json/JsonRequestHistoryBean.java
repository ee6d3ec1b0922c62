/*
 * Holds the parsed visit answer as two levels of nesting: data holds a page, and the page holds
 * the visit entries. The nested MoshinBean is a separate type from the one in
 * JsonRequestMoshinBean despite the shared simple name, so code using both must qualify them by
 * their outer class.
 */
package com.elnovo.voice.json;

import java.util.List;

/**
 * Response wrapper of the user's visit history or visitors.
 */
public class JsonRequestHistoryBean extends JsonRequestBase {
    /**
     * Null when the answer has no data key, which also leaves no list to read.
     */
    private MoshinBean data;

    /**
     * Routes through the base parser, so malformed input yields code 0 rather than an exception.
     */
    public static JsonRequestHistoryBean getJsonObj(String data) {
        return (JsonRequestHistoryBean) JsonRequestBase.getJsonObj(data, JsonRequestHistoryBean.class);
    }

    public MoshinBean getData() {
        return data;
    }

    public void setData(MoshinBean data) {
        this.data = data;
    }

    /**
     * A page of visits.
     */
    public static class MoshinBean {
        /**
         * Null when the page has no list key; one ListBean per visit, in the order sent.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * A visit: the other user, what happened (msg), how often and when.
         */
        public static class ListBean {
            /**
             * Every field is a String as received, including numeric-looking ones such as age,
             * level and num.
             */
            private String id;
            private String user_nickname;
            private String avatar;
            private String sex;
            /**
             * Sorting or comparing by age or level therefore needs a numeric parse first.
             */
            private String age;
            private String level;
            private String msg;
            /**
             * Text, so a count like 3 arrives as "3" and must be parsed before any arithmetic.
             */
            private String num;
            /**
             * Raw timestamp text, never parsed here.
             */
            private String addtime;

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

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
