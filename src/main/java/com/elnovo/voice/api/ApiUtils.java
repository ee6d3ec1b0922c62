/*
 * Two small helpers: a check for a web address, and a fastjson parse into a JSONObject for reading
 * fields one at a time.
 */
package com.elnovo.voice.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Helpers for answers that are read field by field instead of into a class.
 */
public class ApiUtils {

    /** Whether the text is a web address. */
    public static boolean isTrueUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static JSONObject getJsonObj2(String s) {
        return JSON.parseObject(s);
    }
}
