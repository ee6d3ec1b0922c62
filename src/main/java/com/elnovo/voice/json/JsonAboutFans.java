/*
 * Holds the parsed friends, follows or fans answer as a list of AboutAndFans.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.json.jsonmodle.AboutAndFans;
import java.util.List;

/**
 * Response wrapper of a friends, follows or fans list.
 */
public class JsonAboutFans extends JsonRequestBase {
    /**
     * Delegates to the base parser with this class, so malformed input comes back as an instance
     * with code 0 instead of throwing.
     */
    public static JsonAboutFans getJsonObj(String data) {
        return (JsonAboutFans) JsonRequestBase.getJsonObj(data, JsonAboutFans.class);
    }

    private List<AboutAndFans> data;

    public List<AboutAndFans> getData() {
        return data;
    }

    public void setData(List<AboutAndFans> data) {
        this.data = data;
    }
}
