package com.elnovo.voice.event;

/**
 * 刷新列表的类
 */
public class EImUpdateMessages {
}
