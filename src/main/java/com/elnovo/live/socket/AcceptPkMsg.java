/*
 * Holds the type 22 socket message, a "data" object wrapping "pkInfo"; SocketMsgBusiness builds it
 * with objectFromData and passes it to onMsgAcceptPK.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class AcceptPkMsg extends CustomSocketMsg {

    private PKInfoData data;

    /**
     * Gson fills data and pkInfo by matching JSON keys to these field names, so renaming a field
     * leaves it null.
     */
    public static AcceptPkMsg objectFromData(String str) {

        return new Gson().fromJson(str, AcceptPkMsg.class);
    }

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
