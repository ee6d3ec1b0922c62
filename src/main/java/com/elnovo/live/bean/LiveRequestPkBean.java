/*
 * Parses the reply to a PK request: the new PK's numeric id and the id of the host it was sent to.
 */
package com.elnovo.live.bean;

import com.alibaba.fastjson.JSON;
/**
 * The answer to a PK request: the PK id and the host asked.
 */
public class LiveRequestPkBean {
    /**
     * Parses with fastjson. If id is missing from the JSON, it stays 0.
     */
    public static LiveRequestPkBean objectFromData(String str) {
        return JSON.parseObject(str, LiveRequestPkBean.class);
    }

    private int id;
    private String user_id2;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id2() {
        return user_id2;
    }

    public void setUser_id2(String user_id2) {
        this.user_id2 = user_id2;
    }
}
