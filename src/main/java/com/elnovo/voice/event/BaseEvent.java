package com.elnovo.voice.event;

/**
 * 广播事件
 */
public class BaseEvent {


}
