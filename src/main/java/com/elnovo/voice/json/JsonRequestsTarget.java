/*
 * Holds the same TargetUserData list as JsonRequestsPeople, plus a static entry that turns
 * response text into this type.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.json.jsonmodle.TargetUserData;
import java.util.List;

/**
 * Response wrapper of a list of users.
 */
public class JsonRequestsTarget extends JsonRequestBase {
    /**
     * Delegates to JsonRequestBase.getJsonObj with this class and casts the result, so the cast
     * holds only if that call returns an instance of the class passed in.
     */
    public static JsonRequestsTarget getJsonObj(String data) {
        return (JsonRequestsTarget) JsonRequestBase.getJsonObj(data, JsonRequestsTarget.class);
    }
    private List<TargetUserData> data;

    public List<TargetUserData> getData() {
        return data;
    }

    public void setData(List<TargetUserData> data) {
        this.data = data;
    }
}
