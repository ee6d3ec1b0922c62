/*
 * Sending wraps one CustomMsg into a custom element. The message is serialised with fastjson and
 * stored as UTF-8 bytes, the same form that IMMessageListener decodes on receipt. The blacklist
 * calls wrap a single user id in the one-element list the SDK expects.
 */
package com.elnovo.voice.utils.im;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.friendship.TIMFriendshipManager;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

/**
 * Sends the app's custom messages through IM, and keeps the IM blacklist.
 */
public class IMHelp {

    /** Sends the message, as its JSON in a custom element, to the group. */
    public static void sendIM(CustomMsg msg, String groupId) {
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(JSON.toJSONString(msg).getBytes(StandardCharsets.UTF_8));
        timMessage.addElement(elem);
        // The conversation is looked up by group id, so the message goes to that group's
        // conversation.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId).sendMessage(timMessage, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
            }
        });
    }

    public static void addBlackUser(String userId, TIMValueCallBack<List<TIMFriendResult>> callback) {
        // callback gets a list of TIMFriendResult for the ids sent, here just one.
        TIMFriendshipManager.getInstance().addBlackList(Collections.singletonList(userId), callback);
    }

    public static void deleteBlackUser(String userId, TIMValueCallBack<List<TIMFriendResult>> callback) {
        TIMFriendshipManager.getInstance().deleteBlackList(Collections.singletonList(userId), callback);
    }
}
