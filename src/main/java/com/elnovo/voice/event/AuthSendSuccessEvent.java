package com.elnovo.voice.event;

/*****
 * 请求验证码成功广播
 * ****/
public class AuthSendSuccessEvent {
}
