/*
 * Parses the reply to ending a PK, of which only the id is kept.
 */
package com.elnovo.live.bean;

import com.alibaba.fastjson.JSON;
/**
 * The answer to ending a PK.
 */
public class LiveEndPkBean {
    /**
     * Parses with fastjson. Keys other than id are ignored.
     */
    public static LiveEndPkBean objectFromData(String str) {
        return JSON.parseObject(str, LiveEndPkBean.class);
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
