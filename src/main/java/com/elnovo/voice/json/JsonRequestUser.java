/*
 * Holds the parsed profile answer as one jsonmodle UserData under data.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.json.jsonmodle.UserData;

/**
 * Response wrapper of the user's editable profile.
 */
public class JsonRequestUser extends JsonRequestBase {
    /**
     * Goes through the base parser, so malformed input returns code 0 instead of throwing.
     */
    public static JsonRequestUser getJsonObj(String data) {
        return (JsonRequestUser) JsonRequestBase.getJsonObj(data, JsonRequestUser.class);
    }
    private UserData data;

    public UserData getData() {
        return data;
    }

    public void setData(UserData data) {
        this.data = data;
    }
}
