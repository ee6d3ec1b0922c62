/*
 * Holds the parsed balance check, with its single flag in data.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of whether the user may send a red envelope.
 */
public class JsonGetHaveRedBagBalance extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * is_exceptional 1 means the user has enough balance.
     */
    public static class DataBean {
        /**
         * An int, so a missing key reads as 0, which callers cannot tell apart from a 0 sent by
         * the server.
         */
        private int is_exceptional;

        public int getIs_exceptional() {
            return is_exceptional;
        }

        public void setIs_exceptional(int is_exceptional) {
            this.is_exceptional = is_exceptional;
        }
    }
}
