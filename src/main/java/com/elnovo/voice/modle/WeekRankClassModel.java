/*
 * Holds the list of gifts that the weekly star rank can be viewed by. Each DataBean is a gift with
 * its id, name and picture, plus a select flag. The model is built either empty and filled through
 * setters, or all at once through the four-argument constructor.
 */
package com.elnovo.voice.modle;

import java.util.List;

/**
 * The gifts of the weekly star rank.
 */
public class WeekRankClassModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A gift of the weekly star rank.
     */
    public static class DataBean {
        public DataBean() {
        }

        /**
         * Sets every field at once, including the select flag, for a gift entry made in code
         * rather than parsed.
         */
        public DataBean(int gift_id, String gift_name, String img, boolean select) {
            this.gift_id = gift_id;
            this.gift_name = gift_name;
            this.img = img;
            this.select = select;
        }

        /**
         * The id is an int here, while other models in this package keep their ids as String.
         */
        private int gift_id;
        private String gift_name;
        private String img;
        /**
         * Only this object holds this flag. Nothing in the class keeps it in step across the gifts
         * of one list.
         */
        private boolean select;

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
