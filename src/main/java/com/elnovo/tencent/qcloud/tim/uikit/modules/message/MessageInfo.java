/*
 * A mutable holder that the chat views read. MessageInfoUtil fills it from an IM message, and the
 * IM message stays attached for sending, sequence checks and the sender's nickname.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.TIMMessage;

/**
 * A chat message as the chat screens show it: who sent it, whether it is the user's own, its kind,
 * and extra, what it says (the text, or the description of a custom message). dataUri is the
 * address of a voice message's sound.
 */
public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    /**
     * The type constants are compared only with ==; MSG_TYPE_AUDIO decides whether a tap plays
     * dataUri.
     */
    public static final int MSG_TYPE_AUDIO = 48;
    public static final int MSG_TYPE_CUSTOM = 128;

    private String fromUser;
    private boolean self;
    private int msgType;
    private Object extra;
    private String dataUri;
    /**
     * Length of a voice message as stored under duration in its JSON; zero for other kinds, since
     * it is never set for them.
     */
    private int duration;
    /**
     * The IM message's timestamp in seconds; MessageLayout multiplies it by 1000 to get
     * milliseconds.
     */
    private long msgTime;
    private TIMMessage timMessage;

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public String getDataUri() {
        return dataUri;
    }

    public void setDataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public TIMMessage getTIMMessage() {
        return timMessage;
    }

    public void setTIMMessage(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }
}
