/*
 * Carries a video-call MsgModel in a public field, null until assigned.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.MsgModel;

/**
 * 视频通话消息
 */
public class EImVideoCallMessages {
    public MsgModel msg;
}
