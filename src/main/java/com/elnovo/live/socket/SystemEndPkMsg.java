/*
 * Holds the type 26 socket message, a "data" object wrapping "pkInfo"; SocketMsgBusiness builds it
 * with objectFromData and passes it to onMsgPKTimeOut.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class SystemEndPkMsg extends CustomSocketMsg {

    private PKInfoData data;

    public static SystemEndPkMsg objectFromData(String str) {

        return new Gson().fromJson(str, SystemEndPkMsg.class);
    }

    public PKInfoData getData() {
        return data;
    }

    public void setData(PKInfoData data) {
        this.data = data;
    }

    public class PKInfoData {

        private PkInfoBean pkInfo;

        /**
         * Null when the "data" object has no "pkInfo" key, as Gson leaves missing fields unset.
         */
        public PkInfoBean getPkInfo() {
            return pkInfo;
        }

        public void setPkInfo(PkInfoBean pkInfo) {
            this.pkInfo = pkInfo;
        }

    }
}
