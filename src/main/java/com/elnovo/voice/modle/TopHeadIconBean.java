/*
 * Nests the top avatars two levels deep: data holds a DataBean, whose list holds ListBean entries
 * of id and avatar. A caller must check data and then list for null before reading, since either
 * stays null when the response omits it.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;
import java.util.List;

/**
 * Response wrapper of the avatars at the top of the event hall.
 */
public class TopHeadIconBean extends JsonRequestBase {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The avatars.
     */
    public static class DataBean {
        /**
         * Returned by getList as stored, not copied.
         */
        private List<ListBean> list;
        public List<ListBean> getList() {
            return list;
        }
        public void setList(List<ListBean> list) {
            this.list = list;
        }
        /**
         * A user shown at the top.
         */
        public static class ListBean {
            private String id;
            private String avatar;
            public String getId() {
                return id;
            }
            public void setId(String id) {
                this.id = id;
            }
            public String getAvatar() {
                return avatar;
            }
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }
        }
    }
}
