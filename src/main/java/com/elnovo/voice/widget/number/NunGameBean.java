/*
 * The parsed answer to the number game request: JsonRequestBase plus a data object holding is_pair
 * and number, with getters only.
 */
package com.elnovo.voice.widget.number;

import com.elnovo.voice.json.JsonRequestBase;

/**
 * The number game's state in a room: whether a draw is shown (is_pair 1) and its numbers, comma
 * separated.
 */
public class NunGameBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_pair;
        private String number;

        public int getIs_pair() {
            return is_pair;
        }

        public String getNumber() {
            return number;
        }
    }
}
