/*
 * Holds the parsed message tab answer. The count and the best-friend message sit at the top level,
 * not under data.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of the message tab: the unread system message count, or the latest best-friend message.
 */
public class JsonGetMsgPage extends JsonRequestBase {
    /**
     * A String count, so numeric checks such as greater than zero need parsing first.
     */
    private String sum;
    /**
     * Holds a single object despite its name, not a list.
     */
    private BestFriendMsgInfo list;

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public BestFriendMsgInfo getList() {
        return list;
    }

    public void setList(BestFriendMsgInfo list) {
        this.list = list;
    }

    /**
     * The latest best-friend message and how many are unread.
     */
    public static class BestFriendMsgInfo {
        private String msg;
        /**
         * Defaults to 0 when missing.
         */
        private int count;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
