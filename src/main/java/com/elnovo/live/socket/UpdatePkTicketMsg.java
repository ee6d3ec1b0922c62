/*
 * Holds the type 1 socket message, a "data" object wrapping "pkInfo"; SocketMsgBusiness builds it
 * with objectFromData and passes it to onMsgUpdateTicket.
 */
package com.elnovo.live.socket;

import com.elnovo.live.bean.PkInfoBean;
import com.google.gson.Gson;

public class UpdatePkTicketMsg extends CustomSocketMsg {

    private PKInfoData data;

    /**
     * A new Gson is built per call and maps JSON keys onto the field names data and pkInfo.
     */
    public static UpdatePkTicketMsg objectFromData(String str) {

        return new Gson().fromJson(str, UpdatePkTicketMsg.class);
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
