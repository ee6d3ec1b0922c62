/*
 * Holds the type 30 socket message, a "data" object wrapping "pkInfo", parsed by objectFromData
 * and passed to onMsgPunishTimeEndPK. It declares no superclass, so data is the only field Gson
 * fills.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class PunishTimedEndMsg {

    private PKInfoData data;

    public static PunishTimedEndMsg objectFromData(String str) {

        return new Gson().fromJson(str, PunishTimedEndMsg.class);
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
