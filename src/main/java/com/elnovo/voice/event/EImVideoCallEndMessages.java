/*
 * Carries the end-of-call MsgModel in a public field, null until assigned.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.MsgModel;

/**
 * 视频通话-结束通话
 */
public class EImVideoCallEndMessages {
    public MsgModel msg;
}
