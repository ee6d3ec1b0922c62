package com.elnovo.live.bean;

/**
 * The answer to accepting a PK: the PK.
 */
public class LiveAcceptPkBean {
    private PkInfoBean pkInfo;

    public PkInfoBean getPkInfo() {
        return pkInfo;
    }

    public void setPkInfo(PkInfoBean pkInfo) {
        this.pkInfo = pkInfo;
    }
}
