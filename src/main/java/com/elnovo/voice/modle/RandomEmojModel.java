/*
 * Holds the drawn emoji in data, whose only field is the picture url; data and url both stay null
 * until the response sets them.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;

/**
 * The answer to a warm-up emoji: the picture drawn at random.
 */
public class RandomEmojModel extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The emoji picture.
     */
    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
