/*
 * Holds a parsed list of titles that a voice room can be published under. The static getJsonObj
 * turns response JSON into this type, and each DataBean carries a title's id, its text and a
 * select flag.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of the titles a room can be published under.
 */
public class VoiceRoomTitleListBean extends JsonRequestBase {
    /**
     * Hands the parsing to JsonRequestBase.getJsonObj with this class, then casts what it returns
     * back to this type.
     */
    public static VoiceRoomTitleListBean getJsonObj(String data) {
        return (VoiceRoomTitleListBean) JsonRequestBase.getJsonObj(data, VoiceRoomTitleListBean.class);
    }
    private List<DataBean> list;

    public List<DataBean> getList() {
        return list;
    }

    public void setList(List<DataBean> list) {
        this.list = list;
    }

    /**
     * A title.
     */
    public static class DataBean {
        private String id;
        private String title;
        /**
         * Not set by the constructor, so it stays false until setSelect is called.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
