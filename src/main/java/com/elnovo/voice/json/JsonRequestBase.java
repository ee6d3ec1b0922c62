/*
 * Parses every backend answer through fastjson into a chosen subclass. It turns every parse
 * failure into an object whose isOk is false, so callers need only one check.
 */
package com.elnovo.voice.json;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;

/**
 * The envelope of every backend answer: code 1 is success, 10001 an expired session, anything
 * else a failure whose msg is shown to the user.
 */
public class JsonRequestBase {
    private int code;
    private String msg;

    /**
     * Parses a response into the given subclass; a parse failure yields an instance with code 0
     * and the exception message instead of throwing.
     */
    public static JsonRequestBase getJsonObj(String data, Class<? extends JsonRequestBase> cls) {
        try {
            // On success the result is whatever fastjson builds; the catch below only runs on an
            // exception.
            return JSON.parseObject(data, cls);
        } catch (Exception e) {
            JsonRequestBase jsonRequestBase;
            try {
                // Needs an accessible no-argument constructor in the subclass; if that fails, the
                // plain base class is returned instead.
                jsonRequestBase = cls.newInstance();
            } catch (Exception ex) {
                jsonRequestBase = new JsonRequestBase();
            }
            // Setting 0 rather than 1 guarantees that isOk is false for every parse failure.
            jsonRequestBase.setCode(0);
            // The exception text takes the place of a server message, so any code that shows msg
            // to the user will show it.
            jsonRequestBase.setMsg(e.getMessage());
            LogUtils.i(">>>>>>>>>>>>>>>数据解析异常" + e.getMessage());
            return jsonRequestBase;
        }
    }

    /**
     * Only exactly 1 counts. Because code is an int defaulting to 0, an answer with no code key is
     * not ok.
     */
    public boolean isOk() {
        return code == 1;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
