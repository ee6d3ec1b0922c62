/*
 * Parses an answer whose optional data holds a room heat value. A parse failure becomes code 0
 * with the exception text, just as in the base class.
 */
package com.elnovo.voice.json;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

/**
 * A bare code and msg answer, or a room's heat value.
 */
public class JsonRequestLiveHeatBase extends JsonRequestBase {

    /**
     * Parses a response with fastjson; a parse failure yields an object with code 0 and the
     * exception message instead of throwing.
     */
    public static JsonRequestLiveHeatBase getJsonObj(String data) {
        // Targets this class directly, with no reflective construction, so the fallback object is
        // always of this type.
        try {
            return JSON.parseObject(data, JsonRequestLiveHeatBase.class);
        } catch (Exception e) {
            // Code 0 makes isOk false, so callers treat a broken answer like any failed one.
            JsonRequestLiveHeatBase jsonRequestBase = new JsonRequestLiveHeatBase();
            jsonRequestBase.setCode(0);
            jsonRequestBase.setMsg(e.getMessage());
            LogUtils.i(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
            return jsonRequestBase;
        }
    }

    /**
     * Null for bare code and msg answers that carry no data key.
     */
    private LiveHeatInfo data;

    public LiveHeatInfo getData() {
        return data;
    }

    public void setData(LiveHeatInfo data) {
        this.data = data;
    }

    /**
     * A room's heat value.
     */
    public static class LiveHeatInfo {
        /**
         * A String, so the heat value must be parsed before any arithmetic.
         */
        private String heat;

        public String getHeat() {
            return heat;
        }

        public void setHeat(String heat) {
            this.heat = heat;
        }
    }
}
