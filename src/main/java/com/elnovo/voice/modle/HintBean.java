/*
 * Adds only a static parser that builds the bean with JSON.parseObject; its fields come from
 * JsonRequestBase.
 */
package com.elnovo.voice.modle;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.json.JsonRequestBase;

/**
 * A bare answer: isOk when its code is 1, msg tells why not.
 */
public class HintBean extends JsonRequestBase {
    public static HintBean get(String json) {
        return JSON.parseObject(json, HintBean.class);
    }
}
