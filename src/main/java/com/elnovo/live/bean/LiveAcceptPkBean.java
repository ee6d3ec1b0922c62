/*
 * Parses the reply to accepting a PK, which carries only the PK's info.
 */
package com.elnovo.live.bean;

import com.alibaba.fastjson.JSON;
/**
 * The answer to accepting a PK: the PK.
 */
public class LiveAcceptPkBean {
    /**
     * Parses with fastjson, so the JSON must hold a pkInfo object.
     */
    public static LiveAcceptPkBean objectFromData(String str) {
        return JSON.parseObject(str, LiveAcceptPkBean.class);
    }

    private PkInfoBean pkInfo;

    public PkInfoBean getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
    }
}
