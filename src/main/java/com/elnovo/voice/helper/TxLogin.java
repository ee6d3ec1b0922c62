/*
 * Registers the shared message listener on the IM manager, then logs in with the id and signature.
 * The result comes back through the given callback.
 */
package com.elnovo.voice.helper;

import com.elnovo.voice.utils.im.IMMessageListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * Signs the user in to the IM service, which carries the room and chat messages, and registers
 * the app's listener that turns those messages into its events.
 */
public class TxLogin {

    public static void loginIm(String id, String userSig, TIMCallBack callBack) {
        // Added before login, so messages that arrive as soon as the login completes already have
        // a listener.
        TIMManager.getInstance().addMessageListener(IMMessageListener.getInstance());
        TIMManager.getInstance().login(id, userSig, callBack);
    }
}
