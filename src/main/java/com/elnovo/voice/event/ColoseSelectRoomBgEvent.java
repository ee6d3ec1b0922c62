package com.elnovo.voice.event;

/**
 * 关闭选择房间背景弹窗
 */
public class ColoseSelectRoomBgEvent extends BaseEvent {
}
