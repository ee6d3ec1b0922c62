/*
 * Holds the type 25 socket message, a "data" object wrapping "pkInfo"; SocketMsgBusiness builds it
 * with objectFromData and passes it to onMsgSubUserEndPK.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class SubUserEndPkMsg extends CustomSocketMsg {

    private PKInfoData data;

    public static SubUserEndPkMsg objectFromData(String str) {

        return new Gson().fromJson(str, SubUserEndPkMsg.class);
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
