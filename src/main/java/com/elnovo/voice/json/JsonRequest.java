/*
 * Leaves data untyped so one class can take any answer's payload; readers must check its runtime
 * type before casting.
 */
package com.elnovo.voice.json;

/**
 * An answer whose data is read as it comes: a JSON object or array, parsed later by its reader.
 */
public class JsonRequest extends JsonRequestBase {
    /**
     * Uses the base parser, so bad input yields code 0 instead of an exception.
     */
    public static JsonRequest getJsonObj(String data) {
        return (JsonRequest) JsonRequestBase.getJsonObj(data, JsonRequest.class);
    }
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
