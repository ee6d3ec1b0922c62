package com.elnovo.voice.event;

/**
 * 刷新音乐
 */
public class RefreshMusicEvent {
}
