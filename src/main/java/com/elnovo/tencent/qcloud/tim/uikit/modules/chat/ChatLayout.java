/*
 * Hosts one conversation. initDefault builds the three child views and wires the input row to
 * sendMessage. setChatInfo opens the IM conversation, registers this view as a global message
 * listener and loads the latest history; exitChat unregisters it. Order matters: setChatInfo uses
 * titleBar, so initDefault must come first, and until exitChat runs the IM manager keeps calling
 * onNewMessages. History, incoming messages and the user's own sends all end up in the
 * MessageLayout, and historyUpTo keeps the history and the live feed from showing the same message
 * twice.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat with a user or a group: the title bar, the messages and the input row. It shows the
 * latest messages when it opens and the new ones as they come, marking them read, and sends through IM what the
 * user types, says or gives.
 */
public class ChatLayout extends LinearLayout implements TIMMessageListener {
    /**
     * Number of messages asked for when the chat opens.
     */
    private static final int HISTORY = 20;
    private TitleBarLayout titleBar;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;
    private ChatInfo chatInfo;
    /**
     * Null until setChatInfo; until then sendMessage and onNewMessages do nothing for this chat.
     */
    private TIMConversation conversation;
    /** The IM service's number of the last message the history brought. */
    private long historyUpTo;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Builds the title bar, the message list and the input row. */
    public void initDefault() {
        // Clears earlier children, so a second call to initDefault does not stack a second set of
        // views.
        removeAllViews();
        titleBar = new TitleBarLayout(getContext());
        messageLayout = new MessageLayout(getContext());
        inputLayout = new InputLayout(getContext());
        // 48 dp converted to pixels through the screen density; for example, 48 × 3.0 = 144 px on
        // a density-3 screen.
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Text and voice messages from the input row come here with retry false.
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getUser_nickname());
        // A group type maps to a group conversation and every other type to a one-to-one
        // conversation, keyed by chatInfo's id.
        conversation = TIMManager.getInstance().getConversation(
                chatInfo.getType() == ChatInfo.TYPE_GROUP ? TIMConversationType.Group : TIMConversationType.C2C, chatInfo.getId());
        // Registered before the history is requested, so messages that arrive during the load
        // reach onNewMessages and are then merged in onSuccess.
        TIMManager.getInstance().addMessageListener(this);
        conversation.getMessage(HISTORY, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                List<MessageInfo> infos = new ArrayList<>();
                // Index 0 is treated as the newest, so walking the list backwards puts the oldest
                // at the top; for example, a returned [s9, s8, s7] is shown as s7, s8, s9.
                for (int i = messages.size() - 1; i >= 0; i--) infos.add(MessageInfoUtil.TIMMessage2MessageInfo(messages.get(i), messages.get(i).isSelf()));
                // What was sent or came while the history was on its way stays, after it, once.
                historyUpTo = messages.isEmpty() ? 0 : messages.get(0).getSeq();
                // For example, with history up to sequence 40 and messages 41 and 42 already
                // shown, the list becomes the 20 history messages followed by 41 and 42.
                for (MessageInfo shown : messageLayout.getMessages()) {
                    if (shown.getTIMMessage().getSeq() > historyUpTo) infos.add(shown);
                }
                messageLayout.setMessages(infos);
                // Marks the conversation read up to the newest history message.
                if (!messages.isEmpty()) conversation.setReadMessage(messages.get(0));
            }
        });
    }

    /** Sends the message to the chat and shows it; a failure is told to the user. */
    public void sendMessage(final MessageInfo info, boolean retry) {
        // Before setChatInfo there is no conversation, and the message is dropped without notice.
        if (conversation == null) return;
        // Set before sending, so the list draws the message on the user's side and names the
        // logged-in user as its sender.
        info.setSelf(true);
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtils.showShort("发送失败:" + desc);
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // Added only when the IM accepts the message, so a failed send never appears in
                // the list.
                messageLayout.addMessage(info);
            }
        });
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            // Only messages of this chat, matched on both conversation type and peer, are shown.
            // The sequence check skips any message the history already brought.
            if (conversation != null && msg.getConversation().getType() == conversation.getType()
                    && msg.getConversation().getPeer().equals(conversation.getPeer()) && msg.getSeq() > historyUpTo) {
                // Passed with self false, so every live message is drawn on the other party's
                // side.
                messageLayout.addMessage(MessageInfoUtil.TIMMessage2MessageInfo(msg, false));
                conversation.setReadMessage(msg);
            }
        }
        // The app's own listener still reads them (a red envelope, a gift).
        return false;
    }

    /** Stops taking new messages; the screen is closing. */
    public void exitChat() {
        // Call this when the screen closes; otherwise the manager keeps delivering every new
        // message to this view.
        TIMManager.getInstance().removeMessageListener(this);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }
}
