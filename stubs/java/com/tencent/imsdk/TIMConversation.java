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

    /** Marks the conversation read up to the message. */
    public void setReadMessage(TIMMessage lastRead) {
        readUpTo = Math.max(readUpTo, lastRead.timestamp());
    }

    public long getReadUpTo() {
        return readUpTo;
    }

    /** The latest count messages of the conversation, oldest first; lastMsg is ignored (no paging back). */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        TIMManager.getInstance().history(this, count, callback);
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }
}
