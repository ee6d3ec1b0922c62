/*
 * Holds the parsed mounts answer as a list of HomePageMountModel under the list key, null when
 * absent.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.HomePageMountModel;
import java.util.List;

/**
 * Response wrapper of a user's mounts.
 */
public class JsonRequestMountRank extends JsonRequestBase {
    /**
     * Goes through the base parser, so bad input gives code 0 instead of an exception.
     */
    public static JsonRequestMountRank getJsonObj(String data) {
        return (JsonRequestMountRank) JsonRequestBase.getJsonObj(data, JsonRequestMountRank.class);
    }
    private List<HomePageMountModel> list;

    public List<HomePageMountModel> getList() {
        return list;
    }

    public void setList(List<HomePageMountModel> list) {
        this.list = list;
    }
}
