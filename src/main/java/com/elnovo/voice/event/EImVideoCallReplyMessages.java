/*
 * Carries the call-reply MsgModel in a public field, null until assigned.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.MsgModel;

/**
 * 视频通话-回复信息
 */
public class EImVideoCallReplyMessages {
    public MsgModel msg;
}
