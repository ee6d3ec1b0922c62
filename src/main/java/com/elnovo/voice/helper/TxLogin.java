package com.elnovo.voice.helper;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * Signs the user in to the IM service, which carries the room and chat messages.
 */
public class TxLogin {

    public static void loginIm(String id, String userSig, TIMCallBack callBack) {
        TIMManager.getInstance().login(id, userSig, callBack);
    }
}
