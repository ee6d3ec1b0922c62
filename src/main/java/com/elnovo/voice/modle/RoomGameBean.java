/*
 * Carries a room's game list; each GameBean has an id, a picture, a type and a page url. The
 * existing notes give meaning to id 99 and type 4, but both fields are strings, so any check has
 * to be made on text.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of a room's games.
 */
public class RoomGameBean extends JsonRequestBase {
    private List<GameBean> data;

    public List<GameBean> getData() {
        return data;
    }

    public void setData(List<GameBean> data) {
        this.data = data;
    }

    /**
     * A game: id 99 is the number game; type 4 opens its page full size.
     */
    public static class GameBean {
        private String id;
        private String img;
        /**
         * Compared as text, so a check for type 4 uses equals with "4"; == on strings compares
         * references.
         */
        private String type;
        private String url;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
