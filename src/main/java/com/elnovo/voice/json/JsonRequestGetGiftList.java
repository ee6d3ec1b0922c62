/*
 * Holds the parsed gift answer as a list of GiftModel under the list key, null if that key is
 * missing.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.GiftModel;
import java.util.List;

/**
 * Response wrapper of a gift list.
 */
public class JsonRequestGetGiftList extends JsonRequestBase {
    private List<GiftModel> list;

    public List<GiftModel> getList() {
        return list;
    }

    public void setList(List<GiftModel> list) {
        this.list = list;
    }
}
