/*
 * Video-call event carrying only a public integer type field.
 */
package com.elnovo.voice.event;

/**
 * 视频通话事件
 */

public class CuckooCallVideoEvent {
    public int type;

}
