/*
 * Fetches one page of a group's messages from the IM SDK and returns them through the given
 * callback in a ChatProvider, oldest first. It is a lazily created singleton with synchronized
 * getInstance, and it holds no other state.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat;

import com.elnovo.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.List;

/**
 * Loads a group chat's messages.
 */
public class GroupChatManagerKit {
    private static final int PAGE = 20;
    private static GroupChatManagerKit instance;

    public static synchronized GroupChatManagerKit getInstance() {
        if (instance == null) instance = new GroupChatManagerKit();
        return instance;
    }

    /**
     * The latest messages of the group, as a ChatProvider; a user who is not in the group gets the
     * IM's error 10007.
     */
    public void loadGroupMessagesInMain(String groupId, MessageInfo lastMessage, final IUIKitCallBack callBack) {
        // With no lastMessage, a null anchor is passed, the same as ChatLayout uses when a chat
        // opens; otherwise the given message's IM message is the anchor for the page.
        TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId)
                .getMessage(PAGE, lastMessage == null ? null : lastMessage.getTIMMessage(), new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        // Errors go straight to the caller with this class's name as the module,
                        // plus the IM code and its description.
                        callBack.onError("GroupChatManagerKit", code, desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        ChatProvider provider = new ChatProvider();
                        // Reversed as in ChatLayout, so the provider holds the messages oldest
                        // first, the order the screen lists them in.
                        for (int i = messages.size() - 1; i >= 0; i--) {
                            TIMMessage message = messages.get(i);
                            // Each message's own isSelf decides which side it is drawn on.
                            provider.addMessageInfo(MessageInfoUtil.TIMMessage2MessageInfo(message, message.isSelf()));
                        }
                        callBack.onSuccess(provider);
                    }
                });
    }
}
