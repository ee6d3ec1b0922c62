/*
 * Holds the type 24 socket message, a "data" object wrapping "pkInfo"; SocketMsgBusiness builds it
 * with objectFromData and passes it to onMsgHostUserEndPK.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class HostUserEndPkMsg extends CustomSocketMsg {

    private PKInfoData data;

    public static HostUserEndPkMsg objectFromData(String str) {

        return new Gson().fromJson(str, HostUserEndPkMsg.class);
    }

    /**
     * Returns null when the JSON had no "data" key, since Gson leaves absent fields unset.
     */
    public PKInfoData getData() {
        return data;
    }

    public void setData(PKInfoData data) {
        this.data = data;
    }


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
