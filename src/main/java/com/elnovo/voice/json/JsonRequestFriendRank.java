/*
 * Holds the parsed best friends answer as one HomePageFriendModel under the list key.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.HomePageFriendModel;

/**
 * Response wrapper of a user's best friends.
 */
public class JsonRequestFriendRank extends JsonRequestBase {
    /**
     * Goes through the base parser, so bad input gives code 0 instead of an exception.
     */
    public static JsonRequestFriendRank getJsonObj(String data) {
        return (JsonRequestFriendRank) JsonRequestBase.getJsonObj(data, JsonRequestFriendRank.class);
    }
    private HomePageFriendModel list;

    public HomePageFriendModel getList() {
        return list;
    }

    public void setList(HomePageFriendModel list) {
        this.list = list;
    }
}
