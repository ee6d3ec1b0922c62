/*
 * objectFromData turns a JSON string into this object with fastjson, which fills code, msg and the
 * gift list through the setters. Unlike the JsonRequestBase wrappers, it declares code and msg
 * itself. Each DataBean is one gift entry, and its is_select flag can be changed after parsing.
 */
package com.elnovo.voice.json.live;

import com.alibaba.fastjson.JSON;
import java.util.List;

/**
 * The gift list of a live room.
 */
public class LiveGetGift {
    /**
     * Null text gives null and malformed text throws fastjson's JSONException, so callers must
     * handle both before reading code.
     */
    public static LiveGetGift objectFromData(String str) {
        return JSON.parseObject(str, LiveGetGift.class);
    }
    /**
     * A missing code leaves 0; this class gives no code a meaning.
     */
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A gift: its price in coins, its picture, its animation, and whether it is selected in the panel.
     */
    public static class DataBean {
        private int id;
        private String name;
        private String img;
        private String svga;
        /**
         * The price is text: Integer.parseInt("520") gives 520, while parsing null or "" throws
         * NumberFormatException.
         */
        private String coin;
        private String label_name;
        private String label_img;
        /**
         * Int fields default to 0 when the key is missing.
         */
        private int room_divide_info;
        /**
         * Being mutable, it can be flipped through setIs_select to mark a gift; nothing here keeps
         * at most one gift selected.
         */
        private int is_select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getSvga() {
            return svga;
        }

        public void setSvga(String svga) {
            this.svga = svga;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getLabel_img() {
            return label_img;
        }

        public void setLabel_img(String label_img) {
            this.label_img = label_img;
        }

        public int getRoom_divide_info() {
            return room_divide_info;
        }

        public void setRoom_divide_info(int room_divide_info) {
            this.room_divide_info = room_divide_info;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }
    }
}
