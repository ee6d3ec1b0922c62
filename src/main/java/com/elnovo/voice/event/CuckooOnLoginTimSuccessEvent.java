package com.elnovo.voice.event;

/**
 * 登录成功
 */
public class CuckooOnLoginTimSuccessEvent {
}
