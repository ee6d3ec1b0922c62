/*
 * Holds the type 11 socket message, whose "data" object carries the client_id and msg strings;
 * SocketMsgBusiness parses it with objectFromData and passes it to onMsgBingUid.
 */
package com.elnovo.live.socket;

import com.google.gson.Gson;

public class BingUidMsg extends CustomSocketMsg {

    private BingUidData data;

    public static BingUidMsg objectFromData(String str) {

        return new Gson().fromJson(str, BingUidMsg.class);
    }

    public BingUidData getData() {
        return data;
    }

    public void setData(BingUidData data) {
        this.data = data;
    }

    public class BingUidData {

        /**
         * The underscore lets Gson's default field-name matching read the JSON key client_id
         * directly, so the getter and setter keep that spelling.
         */
        private String client_id;
        private String msg;

        public String getClient_id() {
            return client_id;
        }

        public void setClient_id(String client_id) {
            this.client_id = client_id;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

}
