/* Replacement for Tencent IM's conversation: a user (C2C) or a group that messages are sent to. */
package com.tencent.imsdk;

import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    private long readUpTo;
    private long unread;
    private String showName;

    /** The other user's nickname (or the group's id), as the conversation list names it. */
    public String getShowName() {
        return showName == null ? peer : showName;
    }

    void setShowName(String showName) {
        this.showName = showName;
    }

    /** Marks the conversation read up to the message, here and in the IM service. */
    public void setReadMessage(TIMMessage lastRead) {
        readUpTo = Math.max(readUpTo, lastRead.timestamp());
        TIMManager.getInstance().markRead(this);
    }

    /** The messages of the conversation the user has not read, as the conversation list counted them. */
    public long getUnreadMessageNum() {
        return unread;
    }

    void setUnreadMessageNum(long unread) {
        this.unread = unread;
    }

    public long getReadUpTo() {
        return readUpTo;
    }

    /** The latest count messages of the conversation, newest first, as the SDK gives them; lastMsg is ignored (no paging back). */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        TIMManager.getInstance().history(this, count, callback);
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }
}
