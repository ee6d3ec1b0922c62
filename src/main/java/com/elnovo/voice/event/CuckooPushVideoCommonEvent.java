package com.elnovo.voice.event;

/**
 * 推送视频通用广播
 */
public class CuckooPushVideoCommonEvent {
}
