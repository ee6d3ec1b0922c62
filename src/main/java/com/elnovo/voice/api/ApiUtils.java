package com.elnovo.voice.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Helpers for answers that are read field by field instead of into a class.
 */
public class ApiUtils {

    public static JSONObject getJsonObj2(String s) {
        return JSON.parseObject(s);
    }
}
