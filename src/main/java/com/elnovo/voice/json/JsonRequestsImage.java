/*
 * Holds the parsed banner answer as a list of ImageData under data, null when that key is missing.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.json.jsonmodle.ImageData;
import java.util.List;

/**
 * Response wrapper of the home banner pictures.
 */
public class JsonRequestsImage extends JsonRequestBase {
    /**
     * Uses the base parser, so bad input returns code 0 instead of throwing.
     */
    public static JsonRequestsImage getJsonObj(String data) {
        return (JsonRequestsImage) JsonRequestBase.getJsonObj(data, JsonRequestsImage.class);
    }
    private List<ImageData> data;

    public List<ImageData> getData() {
        return data;
    }

    public void setData(List<ImageData> data) {
        this.data = data;
    }
}
