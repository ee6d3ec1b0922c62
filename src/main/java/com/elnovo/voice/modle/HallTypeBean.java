/*
 * Extends JsonRequestBase with a list of room types, each holding only an id and a name as
 * strings.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of the room types of the hall.
 */
public class HallTypeBean extends JsonRequestBase {
    /**
     * Null when the key is missing and empty for an empty array, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A room type.
     */
    public static class DataBean {
        /**
         * The id is kept as text, so compare it with equals.
         */
        private String id;
        private String name;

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
    }
}
