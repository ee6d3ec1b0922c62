/*
 * Holds the parsed chat room answer. The inherited code and msg say whether the call worked, and
 * data carries the group fields.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of the event hall's group chat room.
 */
public class ChatRoomDataBean extends JsonRequestBase {
    /**
     * Stays null when the answer has no data key, so check isOk and null before reading the group
     * fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The IM group of the chat room and its name.
     */
    public static class DataBean {
        private String group_id;
        private String group_name;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
