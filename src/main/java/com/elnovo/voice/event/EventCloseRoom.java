package com.elnovo.voice.event;

/**
 * 关闭房间
 */
public class EventCloseRoom {
}
