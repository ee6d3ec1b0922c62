/* Replacement for Tencent IM's conversation: a user (C2C) or a group that messages are sent to. */
package com.tencent.imsdk;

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

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }
}
