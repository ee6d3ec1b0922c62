/*
 * Payment result holder with public text content and integer result code.
 */
package com.elnovo.voice.event;

/**
 * 微信支付广播
 */

public class EWxPayResultCodeComplete {
    public String content;
    public int WxPayResultCode;
}
