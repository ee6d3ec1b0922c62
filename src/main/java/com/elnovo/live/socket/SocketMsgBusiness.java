/*
 * Routes raw socket JSON strings to typed handlers: parseMsg reads the integer "type" key with
 * fastjson, then reparses the whole string with the matching class's Gson-based objectFromData and
 * calls the matching SocketMsgBusinessCallback method. The callback is the only shared state and
 * must be set through setBusinessCallback before parseMsg, because every handled type dereferences
 * it. Types without a case are logged and dropped.
 */
package com.elnovo.live.socket;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class SocketMsgBusiness {
    /**
     * Receiver of every parsed message; each setBusinessCallback call replaces it, so only one
     * listener is active at a time.
     */
    private SocketMsgBusinessCallback mBusinessCallback;

    public void setBusinessCallback(SocketMsgBusinessCallback businessCallback) {
        mBusinessCallback = businessCallback;
    }

    /**
     * Each string is parsed twice, once to read type and once into the typed class; for example
     * {"type":22,"data":{"pkInfo":{...}}} becomes an AcceptPkMsg and goes to onMsgAcceptPK.
     */
    public void parseMsg(final String msg_json) {
        // getInteger yields null when "type" is absent, and unboxing that into int throws
        // NullPointerException; malformed JSON throws inside parseObject before the switch is
        // reached.
        int type = JSONObject.parseObject(msg_json).getInteger("type");
        // Every incoming type is logged at error level under this tag, including ignored ones.
        Log.e("SocketMsgBusiness", "" + type);
        switch (type) {
            case 1:
                //更新pk票数据
                UpdatePkTicketMsg updateTicketMsg = UpdatePkTicketMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgUpdateTicket(updateTicketMsg);
                break;
            case 30:
                //惩罚时间结束
                PunishTimedEndMsg punishTimedEndMsg = PunishTimedEndMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgPunishTimeEndPK(punishTimedEndMsg);
                break;
            case 11:
                //登陆socket groupid，uid绑定
                BingUidMsg bingUidMsg = BingUidMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgBingUid(bingUidMsg);
                break;
            case 21:
                //请求pk
                RequestPkMsg requestPkMsg = RequestPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgRequestPK(requestPkMsg);
                break;
            case 22:
                //接受pk
                AcceptPkMsg acceptPkMsg = AcceptPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgAcceptPK(acceptPkMsg);
                break;
            case 23:
                //拒绝pk
                RejectPkMsg rejectPkMsg = RejectPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgRejectPK(rejectPkMsg);
                break;
            case 24:
                //-主持人中途断开
                HostUserEndPkMsg hostUserEndPkMsg = HostUserEndPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgHostUserEndPK(hostUserEndPkMsg);
                break;
            case 25:
                //参与人中途断开
                SubUserEndPkMsg subUserEndPkMsg = SubUserEndPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgSubUserEndPK(subUserEndPkMsg);
                break;
            case 26:
                //pk时间结束
                SystemEndPkMsg systemEndPkMsg = SystemEndPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgPKTimeOut(systemEndPkMsg);
                break;
            case 27:
                //开始pk
                StartPkMsg startPkMsg = StartPkMsg.objectFromData(msg_json);
                mBusinessCallback.onMsgStartPK(startPkMsg);
                break;
            // Any type other than 1, 11, 21 to 27 or 30 is ignored without touching the callback.
            default:
                break;
        }
    }


    /**
     * One method per handled type; each runs synchronously on the thread that called parseMsg.
     */
    public interface SocketMsgBusinessCallback {
        void onMsgUpdateTicket(UpdatePkTicketMsg updateTicketMsg);

        void onMsgPunishTimeEndPK(PunishTimedEndMsg punishTimedEndMsg);

        void onMsgBingUid(BingUidMsg bingUidMsg);

        void onMsgRequestPK(RequestPkMsg requestPkMsg);

        void onMsgAcceptPK(AcceptPkMsg acceptPkMsg);

        void onMsgRejectPK(RejectPkMsg rejectPkMsg);

        void onMsgHostUserEndPK(HostUserEndPkMsg hostUserEndPkMsg);

        void onMsgSubUserEndPK(SubUserEndPkMsg subUserEndPkMsg);

        void onMsgPKTimeOut(SystemEndPkMsg systemEndPkMsg);

        void onMsgStartPK(StartPkMsg startPkMsg);
    }
}
