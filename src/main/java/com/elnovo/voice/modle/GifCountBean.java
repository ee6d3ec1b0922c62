/*
 * Parses a JSON answer into a list of gift kinds, each holding an id, a name and a sum as strings;
 * get is a one-call shortcut over JSON.parseObject.
 */
package com.elnovo.voice.modle;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * The gift kinds a user received with their counts, for filtering a gift list.
 */
public class GifCountBean extends JsonRequestBase {
    public static GifCountBean get(String json) {
        // Throws when fastjson cannot parse the text.
        return JSON.parseObject(json, GifCountBean.class);
    }
    /**
     * Null when the key is missing; otherwise the list keeps the order of the JSON array.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A gift kind; id -1 stands for all.
     */
    public static class DataBean {
        private String id;
        private String name;
        /**
         * The sum is text, and Integer.parseInt throws on null or non-digit values.
         */
        private String sum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }
    }
}
