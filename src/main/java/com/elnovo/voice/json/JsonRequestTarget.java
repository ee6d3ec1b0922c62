/*
 * Holds the parsed home page answer as one TargetUserData under data, null when absent.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.json.jsonmodle.TargetUserData;

/**
 * Response wrapper of another user's home page data.
 */
public class JsonRequestTarget extends JsonRequestBase {
    /**
     * Uses the base parser, so bad input yields code 0 rather than an exception.
     */
    public static JsonRequestTarget getJsonObj(String data) {
        return (JsonRequestTarget) JsonRequestBase.getJsonObj(data, JsonRequestTarget.class);
    }
    private TargetUserData data;

    public TargetUserData getData() {
        return data;
    }

    public void setData(TargetUserData data) {
        this.data = data;
    }
}
