package com.elnovo.voice.event;

/**
 * 加入群成功
 */
public class JoinGroupSuccessEvent {
}
