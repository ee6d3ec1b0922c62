package com.elnovo.voice.event;

/**
 * 事件广播类型
 */
public class EventBusConfig {
    /**
     * 声音录制完成
     */
    public static final int SOUND_FEED_RECORD_FINISH = 200029;
}
