/*
 * Parses the socket's PK-start notice with Gson, not fastjson. The PK is nested as data.pkInfo.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

/**
 * The socket's notice that a PK started, with the PK.
 */
public class StartPkMsg extends CustomSocketMsg {

    /**
     * Matches a JSON shape of data containing pkInfo.
     */
    private PKInfoData data;

    /**
     * A new Gson is made for every call.
     */
    public static StartPkMsg objectFromData(String str) {
        return new Gson().fromJson(str, StartPkMsg.class);
    }

    public PKInfoData getData() {
        return data;
    }

    public void setData(PKInfoData data) {
        this.data = data;
    }

    /**
     * The PK that started.
     */
    public class PKInfoData {
        private PkInfoBean pkInfo;

        public PkInfoBean getPkInfo() {
            return pkInfo;
        }

        public void setPkInfo(PkInfoBean pkInfo) {
            this.pkInfo = pkInfo;
        }
    }
}
