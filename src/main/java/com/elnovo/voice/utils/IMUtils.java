/*
 * Thin static wrappers over the IM SDK: quitting goes through the SDK's group manager, and the
 * read mark goes through the conversation the message belongs to.
 */
package com.elnovo.voice.utils;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMMessage;

/**
 * IM group and conversation helpers.
 */
public class IMUtils {

    /** Leaves the IM group; callBack may be null. */
    public static void quitGroup(String groupId, TIMCallBack callBack) {
        TIMGroupManager.getInstance().quitGroup(groupId, callBack);
    }

    /** Marks the message's conversation read up to the message. */
    public static void setMessageRead(TIMMessage message) {
        message.getConversation().setReadMessage(message);
    }
}
