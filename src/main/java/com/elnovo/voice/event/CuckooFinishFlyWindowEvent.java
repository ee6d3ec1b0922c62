package com.elnovo.voice.event;

/**
 * 关闭悬浮窗广播
 */
public class CuckooFinishFlyWindowEvent {

}
