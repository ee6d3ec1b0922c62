/*
 * Carries the pushed call's customMsg string, null until a sender assigns it.
 */
package com.elnovo.voice.event;

/**
 * 推送来电 悬浮窗广播
 */

public class CuckooPushVideoCallDialogEvent {
    public String customMsg;
}
