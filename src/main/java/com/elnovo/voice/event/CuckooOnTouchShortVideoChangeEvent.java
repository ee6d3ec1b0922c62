package com.elnovo.voice.event;

/**
 * 点击房间视频变化
 */
public class CuckooOnTouchShortVideoChangeEvent {
}
