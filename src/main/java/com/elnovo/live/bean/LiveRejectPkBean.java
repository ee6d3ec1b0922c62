/*
 * Parses the reply to rejecting a PK, which gives the id of the host who asked.
 */
package com.elnovo.live.bean;

import com.alibaba.fastjson.JSON;
/**
 * The answer to rejecting a PK: the host who asked.
 */
public class LiveRejectPkBean {
    /**
     * Parses with fastjson into the user_id1 field.
     */
    public static LiveRejectPkBean objectFromData(String str) {
        return JSON.parseObject(str, LiveRejectPkBean.class);
    }

    private String user_id1;

    public String getUser_id1() {
        return user_id1;
    }

    public void setUser_id1(String user_id1) {
        this.user_id1 = user_id1;
    }
}
